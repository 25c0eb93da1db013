/*
 * Fills a chest at the given coordinates with randomly chosen item stacks, using a separate loot
 * table for each structure kind. generateChest calls world.c and world.r at the position and casts
 * the result to a chest. It then draws an item count from a range set per kind, and asks the
 * matching pickRandomChestItem method for a stack that many times. Each non-null stack goes into a
 * slot chosen by getRandomFreeSlot. Most pickers share one layout: a chance of generic loot with a
 * geometric quantity, then hand-offs to RandomLootGenerator or RandomBookGenerator, then an
 * eleven-way table. All choices come from the one Random passed in, so the order of draws fixes
 * the result for a given seed.
 */
package me.rennomex.cubed.gen;

import java.util.ArrayList;
import java.util.Random;

import me.rennomex.cubed.ItemGenericLoot;
import me.rennomex.cubed.RandomBookGenerator;
import me.rennomex.cubed.RandomLootGenerator;

import unnamed.CubedItems;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.Block;
import unnamed.TileEntityChest;
import unnamed.MathHelper;
import unnamed.SoupItem;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.EnchantmentHelper;

/**
 * Has only static members; the int constants are the gentype codes that generateChest compares
 * against, and nothing is kept between calls.
 */
public class WorldGenChest {
    
    
    /**
     * Gentype codes run from 0 to 11; each selects one branch in generateChest and one picker, and
     * any other value matches no branch, so no items are added.
     */
    public static final int 		pyramid 			= 0;
    public static final int 		monsterRoom 		= 1;
    public static final int 		overworld 			= 2;
    public static final int 		flyingIsland 		= 3;
    public static final int 		dungeon 			= 4;
    public static final int 		smith 				= 5;
    public static final int 		underwater 			= 6;
    /**
     * Code 7 is the one kind whose picker skips the generic loot and loot generator steps and uses
     * only its own table.
     */
    public static final int 		food 				= 7;
    /**
     * Codes 8 to 11 use pickers with no book step, unlike codes 0 to 6.
     */
    public static final int 		fireElement 		= 8;
    public static final int 		waterElement 		= 9;
    public static final int 		earthElement 		= 10;
    public static final int 		airElement 			= 11;
    
	
	
	/**
	 * Generates a chest full of stuff at given coordinates
	 */
	public static void generateChest(World world, Random random, int x, int y, int z, int gentype) {
	    // Delegates with params set to null; the pickers shown never dereference params, so null
	    // causes no failure.
	    generateChest(world, random, x, y, z, gentype, null);
	}

	
	/**
	 * Generates a chest full of stuff at given coordinates
	 */
	public static void generateChest(World world, Random random, int x, int y, int z, int gentype, int[] params) {
		// The lookup on the next line reads the same position, so it sees whatever this world.c
		// call leaves there; keep this call first.
		world.c(x, y, z, Block.ay.blockID);
		// The cast throws ClassCastException if world.r returns an object that is not a
		// TileEntityChest; a null result passes the cast and is handled next.
		TileEntityChest chest = (TileEntityChest)world.r(x, y, z);

		// With no chest, no items are picked and this method draws no random numbers, so the
		// caller's Random sequence is left untouched.
		if(chest == null) return;

		// The branches differ only in the count range and the picker; each one draws a count, then
		// calls the picker that many times.
		if(gentype == pyramid) {
			// nextInt(15) + 4 gives 4 to 18 attempts; an attempt that yields null adds nothing, so
			// the chest can end up with fewer stacks than count.
			int count = random.nextInt(15) + 4;
	
			for(int k = 0; k < count; k++) {
				ItemStack todrop = pickRandomChestItemPyramid(world, random, params);
				
				if(todrop != null) {
				    // The slot is chosen after the stack, so each attempt draws the picker's
				    // numbers first and the slot numbers second; if no free slot turns up in 30
				    // tries, the index passed may point at a slot that already holds a stack.
				    chest.a(getRandomFreeSlot(chest, random), todrop);
				}
			}
		} else if(gentype == monsterRoom) {
			// 3 to 12 attempts.
			int count = random.nextInt(10) + 3;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemMonsterRoom(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == overworld) {
			// 2 to 7 attempts, the smallest range in this method.
			int count = random.nextInt(5) + 2;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemOverworld(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == flyingIsland) {
			// 4 to 8 attempts.
			int count = random.nextInt(5) + 4;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemFlyingIsland(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == dungeon) {
			// Same 4 to 18 range as the pyramid branch.
			int count = random.nextInt(15) + 4;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemDungeon(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == smith) {
			// 1 to 8 attempts; every branch from here to the end uses this same range.
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemSmith(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == underwater) {
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemUnderwater(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == food) {
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    // The food picker draws its own quantity and never returns the generic loot stack
			    // that the other pickers share.
			    ItemStack todrop = pickRandomChestItemFood(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == fireElement) {
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemElementFire(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == waterElement) {
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemElementWater(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == earthElement) {
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemElementEarth(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		} else if(gentype == airElement) {
			int count = random.nextInt(8) + 1;
			
			for(int k = 0; k < count; k++) {
			    ItemStack todrop = pickRandomChestItemElementAir(world, random, params);
			    
                if(todrop != null) {
                    chest.a(getRandomFreeSlot(chest, random), todrop);
                }
                
			}
		}
		
	}
	
	
	
	
	/**
	 * Returns a random free slot in the given tile entity, or the last slot
	 * tried if none was found free within 30 tries
	 */
	public static int getRandomFreeSlot(TileEntityChest ent, Random random) {
	    // Starts at 0 only to satisfy definite assignment; the loop body always runs at least
	    // once, so the value returned is always a drawn index.
	    int i = 0;
	    int k;
	    
	    // Counts down 30 tries; each try is an independent draw, so the same occupied slot may be
	    // drawn more than once.
	    for(k = 30; k > 0; k--){
	        // The bound comes from ent.j_(); java.util.Random.nextInt throws
	        // IllegalArgumentException when the bound is zero or negative, and otherwise returns 0
	        // to bound minus one.
	        i = random.nextInt(ent.j_());
	        
	        // A slot counts as free when ent.a(i) returns null. Example: with a bound of 27 and
	        // every slot filled, all 30 draws fail and the index from the 30th draw is returned.
	        if(ent.a(i) == null) return i;
	    }
        
        // Reached only when all 30 draws hit non-null slots, so the caller receives an index whose
        // slot is not null.
        return i;
	}
	
	/**
	 * Returns a random chest item for a pyramid generation
	 */
	public static ItemStack pickRandomChestItemPyramid(World world, Random random, int[] params) {
	    // First draw: half of all calls end here with a stack of the generic loot item.
	    if(random.nextFloat() < 0.5f) {
            // The quantity is geometric: it rises by one for each consecutive true from
            // nextBoolean. Example: true, true, false gives 3; the chance of 1 is one half and of
            // 2 one quarter.
            int l = 1;
            while(random.nextBoolean()) l++;
            // Caps the quantity at 8; every run of seven or more trues lands on 8, which happens
            // in about 1 call in 128.
            if(l > 8) l = 8;

            // The third argument is an index from 0 to textures.length minus one, drawn uniformly;
            // an empty textures array would make nextInt throw. The cast requires
            // CubedItems.genericLoot to be an ItemGenericLoot.
            return new ItemStack(CubedItems.genericLoot, l, random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        // Each check makes a fresh draw, so the odds compound: 0.5 × 0.1 gives 5% of all calls
        // reaching RandomLootGenerator here.
        if(random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(random, world.M().variableMemorizer, 1.0f);
        // Reached by 45% of calls and taken by 5% of those, 2.25% overall; the book generator gets
        // the fontRenderer of ModLoader.getMinecraftInstance() and a last argument of 1.
        if(random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 1);
	        
		// The remaining 42.75% of calls pick one of eleven indices with equal chance.
		int i = random.nextInt(11);
		
		// Indices 7, 8 and 9 carry a second roll. When it fails, every later condition is false
		// for that index and the whole expression yields null, which generateChest skips. Example:
		// i = 8 gives a stack of 1 to 4 only when nextInt(2) is 0, so half the time it gives
		// nothing. Index 9 reads Item.f at Item.cd.itemID or at the entry after it.
		return (i == 0 ? new ItemStack(Item.aB) :
		        (i == 1 ? new ItemStack(Item.p, random.nextInt(4)+1) :
    		        (i == 2 ? new ItemStack(Item.V) :
            		    (i == 3 ? new ItemStack(Item.U, random.nextInt(4)+1) :
                		    (i == 4 ? new ItemStack(Item.N, random.nextInt(4)+1) :
                    		    (i == 5 ? new ItemStack(Item.L, random.nextInt(4)+1) :
                        		    (i == 6 ? new ItemStack(Item.ax) :
                            		    (i == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                		    (i == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.aD, random.nextInt(4) + 1) :
                                            (i == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null)))))))))));


	}
	
	
	/**
	 * Returns a random chest item for a monster room generation
	 */
	public static ItemStack pickRandomChestItemMonsterRoom(World world, Random random, int[] params) {
        // Same steps and odds as the pyramid picker; each picker holds its own copy of the table,
        // so a change to one is not carried to the others.
        if(random.nextFloat() < 0.5f) {
            int l = 1;
            while(random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(random, world.M().variableMemorizer, 1.0f);
        if(random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 1);
	    
        int i = random.nextInt(11);
        
        // Same eleven entries as the pyramid table, including the null outcomes when the second
        // rolls at indices 7, 8 and 9 fail.
        return (i == 0 ? new ItemStack(Item.aB) :
                (i == 1 ? new ItemStack(Item.p, random.nextInt(4)+1) :
                    (i == 2 ? new ItemStack(Item.V) :
                        (i == 3 ? new ItemStack(Item.U, random.nextInt(4)+1) :
                            (i == 4 ? new ItemStack(Item.N, random.nextInt(4)+1) :
                                (i == 5 ? new ItemStack(Item.L, random.nextInt(4)+1) :
                                    (i == 6 ? new ItemStack(Item.ax) :
                                        (i == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                            (i == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.aD, random.nextInt(4) + 1) :
                                            (i == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null)))))))))));
	}

	
	/**
	 * Returns a random chest item for an overworld structure generation
	 */
	public static ItemStack pickRandomChestItemOverworld(World world, Random random, int[] params) {
        // Only a 10% chance of generic loot here instead of 50%, so 90% of calls go on: 9% overall
        // reach RandomLootGenerator and 4.05% reach the book.
        if(random.nextFloat() < 0.10f) {
            int l = 1;
            while(random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(random, world.M().variableMemorizer, 1.0f);
        if(random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 1);
	    
        // About 77% of calls (0.9 × 0.9 × 0.95) reach this table.
        int i = random.nextInt(11);
        
        return (i == 0 ? new ItemStack(Item.aB) :
                (i == 1 ? new ItemStack(Item.p, random.nextInt(4)+1) :
                    (i == 2 ? new ItemStack(Item.V) :
                        (i == 3 ? new ItemStack(Item.U, random.nextInt(4)+1) :
                            (i == 4 ? new ItemStack(Item.N, random.nextInt(4)+1) :
                                (i == 5 ? new ItemStack(Item.L, random.nextInt(4)+1) :
                                    (i == 6 ? new ItemStack(Item.ax) :
                                        (i == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                            (i == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.aD, random.nextInt(4) + 1) :
                                            (i == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}
	
	
	/**
	 * Returns a random chest item for a flying island generation
	 */
	public static ItemStack pickRandomChestItemFlyingIsland(World world, Random random, int[] params) {
        // Odds match the pyramid picker: 50% generic loot, 5% loot generator, 2.25% book, 42.75%
        // table.
        if(random.nextFloat() < 0.5f) {
            int l = 1;
            while(random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(random, world.M().variableMemorizer, 1.0f);
        if(random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 1);
	    
        int i = random.nextInt(11);
        
        return (i == 0 ? new ItemStack(Item.aB) :
                (i == 1 ? new ItemStack(Item.p, random.nextInt(4)+1) :
                    (i == 2 ? new ItemStack(Item.V) :
                        (i == 3 ? new ItemStack(Item.U, random.nextInt(4)+1) :
                            (i == 4 ? new ItemStack(Item.N, random.nextInt(4)+1) :
                                (i == 5 ? new ItemStack(Item.L, random.nextInt(4)+1) :
                                    (i == 6 ? new ItemStack(Item.ax) :
                                        (i == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                            (i == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.aD, random.nextInt(4) + 1) :
                                            (i == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}

	/**
	 * Returns a random chest item for a dungeon generation
	 */
	public static ItemStack pickRandomChestItemDungeon(World world, Random random, int[] params) {
        // The first three steps match the pyramid picker; only the final table differs.
        if(random.nextFloat() < 0.5f) {
            int l = 1;
            while(random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(random, world.M().variableMemorizer, 1.0f);
        if(random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 1);
	    
        // The list is rebuilt on every call, and every entry's quantity and all three enchanted
        // stacks are drawn before the pick, so all those draws happen even though only one entry
        // is returned.
        ArrayList list = new ArrayList();   
		// Counts of the form nextInt(n) + 1 run from 1 to n; for example, nextInt(3) + 1 gives 1
		// to 3.
		list.add(new ItemStack(Item.q, random.nextInt(3) + 1));
		list.add(new ItemStack(Item.p, random.nextInt(3) + 1));
		list.add(new ItemStack(Item.n, random.nextInt(4) + 1));
		// This stack and the next one are both given 4 as the third argument.
		list.add(new ItemStack(Item.aX, random.nextInt(4) + 1, 4));
		list.add(new ItemStack(Item.aD, random.nextInt(8) + 1, 4));
		list.add(new ItemStack(Item.H));
		list.add(new ItemStack(Item.r_2));
		list.add(new ItemStack(Item.ab));
		list.add(new ItemStack(Item.ad));
		list.add(new ItemStack(Item.N, random.nextInt(5) + 1));
		list.add(new ItemStack(Item.T, random.nextInt(5) + 1));
		list.add(new ItemStack(Item.bi, random.nextInt(5) + 1));
		list.add(new ItemStack(Item.bh, random.nextInt(5) + 1));
		// Block stacks use larger ranges: nextInt(15) + 6 gives 6 to 20, nextInt(10) + 5 gives 5
		// to 14, and nextInt(4) + 5 gives 5 to 8.
		list.add(new ItemStack(Block.N, random.nextInt(15) + 6));
		list.add(new ItemStack(Block.B, random.nextInt(15) + 6));
		list.add(new ItemStack(Block.au, random.nextInt(10) + 5));
		list.add(new ItemStack(Block.L, random.nextInt(4) + 5));
		list.add(new ItemStack(Block.K, random.nextInt(4) + 5));
		
		// Each of the three stacks gets item.b with a value from MathHelper.a between the given
		// bounds; the object returned by EnchantmentHelper.a with the argument 3 is what goes into
		// the list.
		ItemStack item = new ItemStack(Item.A);
		item.b(MathHelper.a(random, 100, 700));
		list.add(EnchantmentHelper.a(random, item, 3));
		// item is reassigned; the list keeps the object already returned by EnchantmentHelper.a,
		// not the variable.
		item = new ItemStack(Item.aj);
		item.b(MathHelper.a(random, 50, 200));
		list.add(EnchantmentHelper.a(random, item, 3));
		item = new ItemStack(Item.C);
		item.b(MathHelper.a(random, 200, 1000));
		list.add(EnchantmentHelper.a(random, item, 3));
		
		// 21 entries in all (13 item stacks, 5 block stacks and 3 enchanted stacks), each returned
		// with chance 1 in 21 among calls that reach here. No entry has a second roll, so this
		// table has no null branch of its own.
		return (ItemStack)list.get(random.nextInt(list.size()));
	}

	/**
	 * Returns a random chest item for a smith structure generation
	 */
	public static ItemStack pickRandomChestItemSmith(World world, Random random, int[] params) {
        // The odds are reordered here: 10% generic loot, then half of the rest, 45% overall, go to
        // RandomLootGenerator.
        if(random.nextFloat() < 0.1f) {
            int l = 1;
            while(random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(random.nextFloat() < 0.5f) return RandomLootGenerator.getRandomLoot(random, world.M().variableMemorizer, 1.0f);
        // Reached by 45% of calls and taken by 5% of those, 2.25% overall; the last argument here
        // is 0, where the other pickers pass 1.
        if(random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 0);
	    
        // The remaining 42.75% fall through to the shared eleven-way table.
        int i = random.nextInt(11);
                
                 
        return (i == 0 ? new ItemStack(Item.aB) :
                (i == 1 ? new ItemStack(Item.p, random.nextInt(4)+1) :
                    (i == 2 ? new ItemStack(Item.V) :
                        (i == 3 ? new ItemStack(Item.U, random.nextInt(4)+1) :
                            (i == 4 ? new ItemStack(Item.N, random.nextInt(4)+1) :
                                (i == 5 ? new ItemStack(Item.L, random.nextInt(4)+1) :
                                    (i == 6 ? new ItemStack(Item.ax) :
                                        (i == 7 && random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                            (i == 8 && random.nextInt(2) == 0 ? new ItemStack(Item.aD, random.nextInt(4) + 1) :
                                            (i == 9 && random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}

	
	/**
	 * Returns a random chest item for an underwater structure generation
	 */
	public static ItemStack pickRandomChestItemUnderwater(World world, Random par1Random, int[] params) {
        // Same odds and table as the pyramid picker; the Random parameter is named par1Random here
        // and in the element pickers.
        if(par1Random.nextFloat() < 0.5f) {
            int l = 1;
            while(par1Random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, par1Random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(par1Random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(par1Random, world.M().variableMemorizer, 1.0f);
        if(par1Random.nextFloat() < 0.05f) return RandomBookGenerator.getRandomBook(par1Random, ModLoader.getMinecraftInstance().fontRenderer, world.M().variableMemorizer, 1);

	    int i = par1Random.nextInt(11);
		
		return (i == 0 ? new ItemStack(Item.aB) :
		        (i == 1 ? new ItemStack(Item.p, par1Random.nextInt(4)+1) :
    		        (i == 2 ? new ItemStack(Item.V) :
            		    (i == 3 ? new ItemStack(Item.U, par1Random.nextInt(4)+1) :
                		    (i == 4 ? new ItemStack(Item.N, par1Random.nextInt(4)+1) :
                    		    (i == 5 ? new ItemStack(Item.L, par1Random.nextInt(4)+1) :
                        		    (i == 6 ? new ItemStack(Item.ax) :
                            		    (i == 7 && par1Random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                		    (i == 8 && par1Random.nextInt(2) == 0 ? new ItemStack(Item.aD, par1Random.nextInt(4) + 1) :
                                            (i == 9 && par1Random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + par1Random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}


	/**
	 * Returns a random chest item for a food structure generation
	 */
	public static ItemStack pickRandomChestItemFood(World world, Random random, int[] params) {
	    
		// A single draw f sets the band for the whole call, so the tests below act as cumulative
		// thresholds: below 0.05, 0.05 to 0.1, 0.1 to 0.25, 0.25 to 0.6, and 0.6 and above.
		float f = random.nextFloat();
		// q is drawn with the same capped geometric run as the generic loot quantity. It is drawn
		// before f is tested, so every call uses up these booleans, even on the early returns that
		// ignore q.
		int q = 1;
		
		while(random.nextBoolean()) q++;
		if(q > 8) q = 8;
		
		// 5% of calls; a second draw sets the third argument to 1 one time in twenty and otherwise
		// to 0, with a quantity of 1 whatever q is.
		if(f < 0.05f) return new ItemStack(Item.au, 1, (random.nextFloat() < 0.05f) ? 1 : 0);
		// Another 5%; the stack comes from SoupItem.getRandomSoup and q is not used.
		if(f < 0.1f) return SoupItem.getRandomSoup(random);
		
        // 15% of calls; each of the four stacks has a 1 in 4 chance, all with quantity q.
        if(f < 0.25f) {
            int rn = random.nextInt(4);
            return rn == 0 ? new ItemStack(Item.as, q) : (
                   rn == 1 ? new ItemStack(Item.bm, q) : (
                   rn == 2 ? new ItemStack(Item.aW, q) :
                             new ItemStack(Item.bk, q)));
        }
        
        // 35% of calls, again four equally likely stacks. Example: f = 0.3 fails the three earlier
        // tests and lands here.
        if(f < 0.6f) {
            int rn = random.nextInt(4);
            return rn == 0 ? new ItemStack(Item.ar, q) : (
                   rn == 1 ? new ItemStack(Item.bl, q) : (
                   rn == 2 ? new ItemStack(Item.aV, q) :
                             new ItemStack(Item.bj, q)));
        }
        
        // The last 40%; rn runs from 0 to 5 and each value maps to a stack of quantity q.
        int rn = random.nextInt(6);
        return rn == 0 ? new ItemStack(Item.V, q) : (
               rn == 1 ? new ItemStack(Item.bg, q) : (
               rn == 2 ? new ItemStack(Item.k, q) : (
               rn == 3 ? new ItemStack(Item.bL, q) : (
               rn == 4 ? new ItemStack(Item.bM, q) : (
               rn == 5 ? new ItemStack(Item.bN, q) :
                         null)))));
    }
	
	
	/**
	 * Returns a random chest item for a fire element structure generation
	 */
	public static ItemStack pickRandomChestItemElementFire(World world, Random par1Random, int[] params) {
        // The element pickers keep the 50% generic loot step and the 10%-of-the-rest loot
        // generator step but have no book step, so the table gets 45% of calls instead of 42.75%.
        if(par1Random.nextFloat() < 0.5f) {
            int l = 1;
            while(par1Random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, par1Random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(par1Random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(par1Random, world.M().variableMemorizer, 1.0f);

	    // Same eleven-way table, with null outcomes when the second rolls at indices 7, 8 and 9
	    // fail.
	    int i = par1Random.nextInt(11);
		
		return (i == 0 ? new ItemStack(Item.aB) :
		        (i == 1 ? new ItemStack(Item.p, par1Random.nextInt(4)+1) :
    		        (i == 2 ? new ItemStack(Item.V) :
            		    (i == 3 ? new ItemStack(Item.U, par1Random.nextInt(4)+1) :
                		    (i == 4 ? new ItemStack(Item.N, par1Random.nextInt(4)+1) :
                    		    (i == 5 ? new ItemStack(Item.L, par1Random.nextInt(4)+1) :
                        		    (i == 6 ? new ItemStack(Item.ax) :
                            		    (i == 7 && par1Random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                		    (i == 8 && par1Random.nextInt(2) == 0 ? new ItemStack(Item.aD, par1Random.nextInt(4) + 1) :
                                            (i == 9 && par1Random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + par1Random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}

	
	/**
	 * Returns a random chest item for a water element structure generation
	 */
	public static ItemStack pickRandomChestItemElementWater(World world, Random par1Random, int[] params) {
        // Identical steps and odds to the fire element picker.
        if(par1Random.nextFloat() < 0.5f) {
            int l = 1;
            while(par1Random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, par1Random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(par1Random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(par1Random, world.M().variableMemorizer, 1.0f);

	    int i = par1Random.nextInt(11);
		
		return (i == 0 ? new ItemStack(Item.aB) :
		        (i == 1 ? new ItemStack(Item.p, par1Random.nextInt(4)+1) :
    		        (i == 2 ? new ItemStack(Item.V) :
            		    (i == 3 ? new ItemStack(Item.U, par1Random.nextInt(4)+1) :
                		    (i == 4 ? new ItemStack(Item.N, par1Random.nextInt(4)+1) :
                    		    (i == 5 ? new ItemStack(Item.L, par1Random.nextInt(4)+1) :
                        		    (i == 6 ? new ItemStack(Item.ax) :
                            		    (i == 7 && par1Random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                		    (i == 8 && par1Random.nextInt(2) == 0 ? new ItemStack(Item.aD, par1Random.nextInt(4) + 1) :
                                            (i == 9 && par1Random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + par1Random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}

	
	/**
	 * Returns a random chest item for an earth element structure generation
	 */
	public static ItemStack pickRandomChestItemElementEarth(World world, Random par1Random, int[] params) {
        // Identical odds and table to the other element pickers.
        if(par1Random.nextFloat() < 0.5f) {
            int l = 1;
            while(par1Random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, par1Random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
	    
        if(par1Random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(par1Random, world.M().variableMemorizer, 1.0f);

	    int i = par1Random.nextInt(11);
		
		return (i == 0 ? new ItemStack(Item.aB) :
		        (i == 1 ? new ItemStack(Item.p, par1Random.nextInt(4)+1) :
    		        (i == 2 ? new ItemStack(Item.V) :
            		    (i == 3 ? new ItemStack(Item.U, par1Random.nextInt(4)+1) :
                		    (i == 4 ? new ItemStack(Item.N, par1Random.nextInt(4)+1) :
                    		    (i == 5 ? new ItemStack(Item.L, par1Random.nextInt(4)+1) :
                        		    (i == 6 ? new ItemStack(Item.ax) :
                            		    (i == 7 && par1Random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                		    (i == 8 && par1Random.nextInt(2) == 0 ? new ItemStack(Item.aD, par1Random.nextInt(4) + 1) :
                                            (i == 9 && par1Random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + par1Random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null))))))))))); 
	}

	
	/**
	 * Returns a random chest item for an air element structure generation
	 */
    public static ItemStack pickRandomChestItemElementAir(World world, Random par1Random, int[] params) {
        // Same as the other element pickers: 50% generic loot, 5% loot generator, 45% table.
        if(par1Random.nextFloat() < 0.5f) {
            int l = 1;
            while(par1Random.nextBoolean()) l++;
            if(l > 8) l = 8;

            return new ItemStack(CubedItems.genericLoot, l, par1Random.nextInt(((ItemGenericLoot) CubedItems.genericLoot).textures.length));
        }
        
        if(par1Random.nextFloat() < 0.1f) return RandomLootGenerator.getRandomLoot(par1Random, world.M().variableMemorizer, 1.0f);

        // Example: i = 10 returns a single stack of Item.aX with third argument 3 and draws no
        // further numbers.
        int i = par1Random.nextInt(11);
        
        return (i == 0 ? new ItemStack(Item.aB) :
                (i == 1 ? new ItemStack(Item.p, par1Random.nextInt(4)+1) :
                    (i == 2 ? new ItemStack(Item.V) :
                        (i == 3 ? new ItemStack(Item.U, par1Random.nextInt(4)+1) :
                            (i == 4 ? new ItemStack(Item.N, par1Random.nextInt(4)+1) :
                                (i == 5 ? new ItemStack(Item.L, par1Random.nextInt(4)+1) :
                                    (i == 6 ? new ItemStack(Item.ax) :
                                        (i == 7 && par1Random.nextInt(100) == 0 ? new ItemStack(Item.au) :
                                            (i == 8 && par1Random.nextInt(2) == 0 ? new ItemStack(Item.aD, par1Random.nextInt(4) + 1) :
                                            (i == 9 && par1Random.nextInt(10) == 0 ? new ItemStack(Item.f[Item.cd.itemID + par1Random.nextInt(2)]) :
                                            (i == 10 ? new ItemStack(Item.aX, 1, 3) :
                                                null)))))))))));  
    }
    
    

}
