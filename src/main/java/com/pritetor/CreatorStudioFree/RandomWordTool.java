/*
 * Supplies the random-word creativity prompt. Each call to prompt builds a fixed list of 200
 * nouns, returns one chosen at random with equal odds, and increments Global.nRW. The studio
 * screens compare Global.nRW with Global.nRWmax before calling it, so that counter is what moves
 * them on to their next tool.
 */
package com.pritetor.CreatorStudioFree;

import java.util.Random;

/**
 * Has no fields, so every instance behaves the same and the screens create a fresh one for each
 * prompt.
 */
public class RandomWordTool {

	/**
	 * Package-private, so only classes in this package call it. The array is rebuilt on every
	 * call, so apart from the Global counter nothing carries over between calls.
	 */
	String prompt() {
		
		// nextInt below draws from the array's length. All slots 0–199 are filled, so
		// the result is never null.
		String[] promptS1 = new String[200];
		
		// Word order has no effect on the draw; each slot has a 1 in 200 chance. A word listed
		// twice would get double the odds. A new word needs the array size raised too, or its
		// index falls outside the array and the assignment throws.
		promptS1[0] = "Skeleton";
		promptS1[1] = "Room";
		promptS1[2] = "Treadmill";
		promptS1[3] = "Oven";
		promptS1[4] = "Filter";
		promptS1[5] = "Root";
		promptS1[6] = "Temple";
		promptS1[7] = "Window";
		promptS1[8] = "Star";
		promptS1[9] = "Typewriter";
		promptS1[10] = "Valley";
		promptS1[11] = "Fruit";
		promptS1[12] = "Library";
		promptS1[13] = "Prune";
		promptS1[14] = "Molecule";
		promptS1[15] = "Battery";
		promptS1[16] = "Armor";
		promptS1[17] = "Fountain";
		promptS1[18] = "Bed";
		promptS1[19] = "Seed";
		promptS1[20] = "Maze";
		promptS1[21] = "Water";
		promptS1[22] = "Air";
		promptS1[23] = "Earth";
		promptS1[24] = "Money";
		promptS1[25] = "Spice";
		promptS1[26] = "Bell";
		promptS1[27] = "Rock";
		promptS1[28] = "Album";
		promptS1[29] = "Robot";
		promptS1[30] = "Tunnel";
		promptS1[31] = "Altar";
		promptS1[32] = "Diamond";
		promptS1[33] = "Army";
		promptS1[34] = "Computer";
		promptS1[35] = "Bag";
		promptS1[36] = "Tide";	
		promptS1[37] = "Bank";
		promptS1[38] = "Weapon";
		promptS1[39] = "Farm";
		promptS1[40] = "Amoeba";
		promptS1[41] = "Anvil";
		promptS1[42] = "Bait";
		promptS1[43] = "Balloon";
		promptS1[44] = "Bible";
		promptS1[45] = "Hinge";
		promptS1[46] = "Horse";
		promptS1[47] = "Image";
		promptS1[48] = "Junk";
		promptS1[49] = "Knot";
		promptS1[50] = "Algebra";
		promptS1[51] = "Alphabet";
		promptS1[52] = "Child";
		promptS1[53] = "Lamp";
		promptS1[54] = "Leg";
		promptS1[55] = "Liquid";
		promptS1[56] = "Manual";
		promptS1[57] = "Match";
		promptS1[58] = "Sandpaper";
		promptS1[59] = "Menu";
		promptS1[60] = "Prison";
		promptS1[61] = "Monster";
		promptS1[62] = "Muscle";		
		promptS1[63] = "Nest";
		promptS1[64] = "Nut";
		promptS1[65] = "Opium";
		promptS1[66] = "Page";
		promptS1[67] = "Parasite";
		promptS1[68] = "Pendulum";
		promptS1[69] = "Pepper";
		promptS1[70] = "Pill";
		promptS1[71] = "Satellite";
		promptS1[72] = "Pod";
		promptS1[73] = "Ring";
		promptS1[74] = "Port";
		promptS1[75] = "Prism";
		promptS1[76] = "Puzzle";
		promptS1[77] = "Radio";
		promptS1[78] = "Microscope";
		promptS1[79] = "Rainbow";
		promptS1[80] = "Rudder";
		promptS1[81] = "Safe";
		promptS1[82] = "Sauce";
		promptS1[83] = "Saloon";
		promptS1[84] = "Shadow";
		promptS1[85] = "Shovel";
		promptS1[86] = "Smoke";
		promptS1[87] = "Rash";	
		promptS1[88] = "Horizon";	
		promptS1[89] = "Ice";	
		promptS1[90] = "Index";
		promptS1[91] = "Key";
		promptS1[92] = "Ladder";
		promptS1[93] = "Landslide";
		promptS1[94] = "Lever";
		promptS1[95] = "Lock";
		promptS1[96] = "Machine";
		promptS1[97] = "Map";		
		promptS1[98] = "Mattress";
		promptS1[99] = "Wave";
		promptS1[100] = "Meteor";
		promptS1[101] = "Mist";
		promptS1[102] = "Moon";
		promptS1[103] = "Music";
		promptS1[104] = "Net";
		promptS1[105] = "Ocean";
		promptS1[106] = "Sphere";
		promptS1[107] = "Paint";
		promptS1[108] = "Passport";
		promptS1[109] = "Perfume";
		promptS1[110] = "Pipe";
		promptS1[111] = "Plant";
		promptS1[112] = "Pond";
		promptS1[113] = "Pore";
		promptS1[114] = "Umbrella";
		promptS1[115] = "Pyramid";
		promptS1[116] = "Raft";
		promptS1[117] = "Record";
		promptS1[118] = "River";
		promptS1[119] = "Rope";
		promptS1[120] = "Rug";
		promptS1[121] = "Sand";
		promptS1[122] = "Saw";	
		promptS1[123] = "Screw";	
		promptS1[124] = "Shell";	
		promptS1[125] = "Signature";
		promptS1[126] = "Herb";
		promptS1[127] = "Hose";
		promptS1[128] = "Icon";
		promptS1[129] = "Insect";
		promptS1[130] = "Kitchen";
		promptS1[131] = "Ladle";
		promptS1[132] = "Leaf";
		promptS1[133] = "Zoo";
		promptS1[134] = "Lode";
		promptS1[135] = "Magnet";		
		promptS1[136] = "Marsh";
		promptS1[137] = "Meat";
		promptS1[138] = "Horoscope";
		promptS1[139] = "Nail";
		promptS1[140] = "Meter";
		promptS1[141] = "Missile";
		promptS1[142] = "Motor";
		promptS1[143] = "Organ";
		promptS1[144] = "Nose";
		promptS1[145] = "Onion";
		promptS1[146] = "Palette";
		promptS1[147] = "Pebble";
		promptS1[148] = "Gate";
		promptS1[149] = "Wedge";
		promptS1[150] = "Vise";
		promptS1[151] = "Pillow";
		promptS1[152] = "Plate";
		promptS1[153] = "Pool";
		promptS1[154] = "Stamp";
		promptS1[155] = "Pulley";
		promptS1[156] = "Quilt";
		promptS1[157] = "Rag";
		promptS1[158] = "Ramp";
		promptS1[159] = "Rifle";
		promptS1[160] = "X-ray";
		promptS1[161] = "Rose";
		promptS1[162] = "Sandwich";
		promptS1[163] = "Ruler";
		promptS1[164] = "Scale";
		promptS1[165] = "Script";				
		promptS1[166] = "Shoe";
		promptS1[167] = "Siren";
		promptS1[168] = "House";
		promptS1[169] = "Hieroglyph";
		promptS1[170] = "Vulture";
		promptS1[171] = "Joint";
		promptS1[172] = "Kite";
		promptS1[173] = "Lake";
		promptS1[174] = "Lens";
		promptS1[175] = "Milk";
		promptS1[176] = "Loom";
		promptS1[177] = "Mask";		
		promptS1[178] = "Medal";
		promptS1[179] = "Lightning";
		promptS1[180] = "Mountain";
		promptS1[181] = "Needle";
		promptS1[182] = "Vertebra";
		promptS1[183] = "Violin";
		promptS1[184] = "Pacemaker";
		promptS1[185] = "Soap";
		promptS1[186] = "Pen";
		promptS1[187] = "Knife";
		promptS1[188] = "Piano";
		promptS1[189] = "Planet";
		promptS1[190] = "Pocket";
		promptS1[191] = "Powder";
		promptS1[192] = "Pump";
		promptS1[193] = "Radar";
		promptS1[194] = "Rain";
		promptS1[195] = "Halo";
		promptS1[196] = "Rubber";
		promptS1[197] = "Saddle";
		promptS1[198] = "Parachute";
		promptS1[199] = "Harbor";

		// A new Random is made on each call with a seed picked by the runtime. Picks are
		// independent, and no record of earlier words is kept, so the same word can appear on two
		// presses in a row.
		Random rand = new Random();
		// nextInt(promptS1.length) returns 0 to 199 inclusive, matching the array indexes exactly.
		int rn = rand.nextInt(promptS1.length);
		// The word is returned bare; the screens put it in the prompt box as the whole prompt text
		// with nothing around it.
		String result = promptS1[rn];
		// Counts calls, not distinct words, so a repeated word still uses up one draw. Example: if
		// nRWmax were 5, the fifth call leaves nRW at 5, and on the next Enter a studio screen
		// fails nRW < nRWmax and moves to another tool without calling here.
		Global.nRW++;
		
		// Returns the same word that was picked, with nothing added around it.
		return result;	
	}
}
