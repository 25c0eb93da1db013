/*
 * Builds written-book item stacks with random content. loadBooks must run first to fill three
 * static arrays of alternating titles and contents. getRandomBook picks a category from randID and
 * random rolls. Each category method takes a title/content pair, gets an author from the
 * memorizer, splits the content into pages by rendered font width, and stores pages, author, title
 * and a per-category bookColor in the stack's NBT. Lore books take their text from
 * RandomLoreGenerator instead of the arrays.
 */
package me.rennomex.cubed;

import java.util.ArrayList;
import java.util.Random;

import me.rennomex.cubed.utils.FileInterpreter;

import unnamed.FontRenderer;
import unnamed.Item;
import unnamed.ItemStack;
import unnamed.NBTTagInt;
import unnamed.NBTTagList;
import unnamed.NBTTagString;

public class RandomBookGenerator
{
	/**
	 * Each array is null until loadBooks runs; even indexes hold titles and odd indexes hold
	 * contents.
	 */
	public static String[] tutorialBooks = null;
	public static String[] triviaBooks = null;
	public static String[] novelBooks = null;
	
	public static void loadBooks()
	{
		tutorialBooks = splitContentsAndTitle(FileInterpreter.getTextsFromReferenceFile("/cubed/texts/Books/Tutorial.txt", "/cubed/texts/Books/Tutorial/"));
		triviaBooks = splitContentsAndTitle(FileInterpreter.getTextsFromReferenceFile("/cubed/texts/Books/Trivia.txt", "/cubed/texts/Books/Trivia/"));
		novelBooks = splitContentsAndTitle(FileInterpreter.getTextsFromReferenceFile("/cubed/texts/Books/Novel.txt", "/cubed/texts/Books/Novel/"));
	}
	
    public static String[] splitContentsAndTitle(String[] books)
    {
    	// Output is twice the input length: book i puts its title at 2i and its content at 2i+1.
    	String[] doubleSizeString = new String[2 * books.length];
    	for (int i = 0; i < books.length; ++i)
    	{
    		String[] splitString = FileInterpreter.getTextsFromFileContents(books[i]);
    		// A text counts as valid only if it splits into exactly two parts. Otherwise a
    		// placeholder pair keeps the title/content positions aligned, and the first 20
    		// characters are logged.
    		if(splitString.length == 2)
    		{
    			doubleSizeString[2 * i] = splitString[0];
    			doubleSizeString[2 * i + 1] = splitString[1];
    		}
    		else
    		{
    			doubleSizeString[2 * i] = "Who I am";
    			doubleSizeString[2 * i + 1] = "I AM ERROR";
    			System.err.println("ERROR: Incorrect file encoding for file: " + books[i].substring(0, Math.min(books[i].length(), 20)) + " [...]");
    		}
    	}
    	return doubleSizeString;
    }
    
	public static ItemStack getRandomBook(Random random, FontRenderer fontRenderer, WorldVariableMemorizer memorizer, int randID)
	{
		// With randID 1, there is a 10% chance to pick tutorial, trivia or novel uniformly (about
		// 3.3% each); otherwise a lore book is made, so lore gets 90%. With randID 0, each of the
		// four categories gets 25%. Any other randID always gives lore. For example, randID 1 with
		// nextFloat 0.05 and nextInt 2 yields a novel.
		if(randID == 1)
    	{
    		if(random.nextFloat()< 0.1f)
    		{
        		int number = random.nextInt(3);
        		if(number == 0)
        			return getRandomTutorialBook(random, fontRenderer, memorizer);
        		if(number == 1)
        			return getRandomTriviaBook(random, fontRenderer, memorizer);
        		if(number == 2)
        			return getRandomNovelBook(random, fontRenderer, memorizer);
    		}
    		return getRandomLoreBook(random, fontRenderer, memorizer);
    	}
		else if(randID == 0)
		{
    		int number = random.nextInt(4);
    		if(number == 0)
    			return getRandomTutorialBook(random, fontRenderer, memorizer);
    		if(number == 1)
    			return getRandomTriviaBook(random, fontRenderer, memorizer);
    		if(number == 2)
    			return getRandomNovelBook(random, fontRenderer, memorizer);
    		if(number == 3)
    			return getRandomLoreBook(random, fontRenderer, memorizer);
		}
		return getRandomLoreBook(random, fontRenderer, memorizer);
	}
	
	public static ItemStack getRandomTutorialBook(Random random, FontRenderer fontRenderer, WorldVariableMemorizer memorizer)
	{
		ItemStack stack = new ItemStack(Item.writtenBook);
        
        String[] titleContent = getRandomTitleAndContent(tutorialBooks, random);
        String title = titleContent[0];
        String content = titleContent[1];
        
        String author = memorizer.getRandomAuthorName(random);
        
        stack.setTagInfo("pages", getTagList(content, fontRenderer));
        stack.setTagInfo("author", new NBTTagString("author", author));
        stack.setTagInfo("title", new NBTTagString("title", title));
        // bookColor codes are 1 tutorial, 2 lore, 3 trivia and 4 novel.
        stack.setTagInfo("bookColor", new NBTTagInt("bookColor", 1));
        return stack;
	}
	
	public static ItemStack getRandomLoreBook(Random random, FontRenderer fontRenderer, WorldVariableMemorizer memorizer)
	{
		ItemStack stack = new ItemStack(Item.writtenBook);
        
        // The lore result puts the title at index 0 and the content at index 1, matching the pair
        // layout of the arrays.
        String[] lore = RandomLoreGenerator.getBookLore(random, memorizer);
        String title = lore[0];
        String content = lore[1];
        
        String author = memorizer.getRandomAuthorName(random);
        
        stack.setTagInfo("pages", getTagList(content, fontRenderer));
        stack.setTagInfo("author", new NBTTagString("author", author));
        stack.setTagInfo("title", new NBTTagString("title", title));
        stack.setTagInfo("bookColor", new NBTTagInt("bookColor", 2));
        return stack;
	}
	
	public static ItemStack getRandomTriviaBook(Random random, FontRenderer fontRenderer, WorldVariableMemorizer memorizer)
	{
		ItemStack stack = new ItemStack(Item.writtenBook);
        
        String[] titleContent = getRandomTitleAndContent(triviaBooks, random);
        String title = titleContent[0];
        String content = titleContent[1];
                
        String author = memorizer.getRandomAuthorName(random);
        
        stack.setTagInfo("pages", getTagList(content, fontRenderer));
        stack.setTagInfo("author", new NBTTagString("author", author));
        stack.setTagInfo("title", new NBTTagString("title", title));
        stack.setTagInfo("bookColor", new NBTTagInt("bookColor", 3));
        return stack;
	}
	
	public static ItemStack getRandomNovelBook(Random random, FontRenderer fontRenderer, WorldVariableMemorizer memorizer)
	{
		ItemStack stack = new ItemStack(Item.writtenBook);
        
        String[] titleContent = getRandomTitleAndContent(novelBooks, random);
        String title = titleContent[0];
        String content = titleContent[1];
        
        String author = memorizer.getRandomAuthorName(random);
        
        stack.setTagInfo("pages", getTagList(content, fontRenderer));
        stack.setTagInfo("author", new NBTTagString("author", author));
        stack.setTagInfo("title", new NBTTagString("title", title));
        stack.setTagInfo("bookColor", new NBTTagInt("bookColor", 4));
        return stack;
	}
	
	private static String[] getRandomTitleAndContent(String[] books, Random random)
	{
        String title = null;
        String content = null;
        
        // books.length / 2 is the number of pairs, so an array shorter than 2 gets the placeholder
        // text. The array must be non-null, so loadBooks must have run.
        if(books.length/2 > 0)
        {
        	// Picks a pair uniformly. For example, length 6 gives nextInt(3); a result of 2
        	// selects books[4] as the title and books[5] as the content.
        	int number = random.nextInt(books.length/2);
        	title = books[number * 2];
        	content = books[number * 2 + 1];
        }
        else
        {
        	title = "I AM ERROR";
        	content = "STILL ERROR. WHEN WILL YOU LEARN?";
        }
        return new String[] {title, content};
	}

	public static NBTTagList getTagList(String text, FontRenderer fontRenderer)
	{
		// Pages are wrapped at 118 pixels and cut before reaching 256 characters.
		String[] pages = getPages(text, fontRenderer, 118, 256);
		NBTTagList bookPages = new NBTTagList();
		for (int i = 0; i < pages.length; i++)
		{
			// Each page tag is named by its zero-based index.
			bookPages.appendTag(new NBTTagString("" + i, pages[i]));
		}
		return bookPages;
	}

	/**
	 * Walks word by word: i is a word's start and wordEndIndex the next space, or the end of the
	 * text. If the text from lastCut through the current word is too wide or too long, a page is
	 * cut just before that word. The trailing space stays on the earlier page. For example, in "ab
	 * cd", if "ab cd" is too wide, the pages are "ab " and "cd". A single word that is too long is
	 * not split.
	 */
	public static String[] getPages(String content, FontRenderer fontRenderer, int maxStringWidth, int maxCharacters)
	{
		ArrayList returnList = new ArrayList();
		int lastCut = 0;
		int wordEndIndex;
		for(int i = 0; i < content.length(); i = wordEndIndex+1)
		{
			wordEndIndex = i+1;
			// Searches for the next space at or after i; the index found is relative, so i is
			// added back.
			if(content.substring(i).indexOf(" ") == -1)
				wordEndIndex = content.length();
			else
				wordEndIndex = i+(content.substring(i)).indexOf(" ");
			String currentPageString = content.substring(lastCut, wordEndIndex);
			int realLength = fontRenderer.splitStringWidth(currentPageString, maxStringWidth);
			if(realLength > maxStringWidth || currentPageString.length() >= maxCharacters)
			{
				returnList.add(content.substring(lastCut, i));
				lastCut = i;
			}
		}
		// Adds whatever follows the last cut as the final page; empty content yields zero pages.
		if(lastCut < content.length())
			returnList.add(content.substring(lastCut, content.length()));
		String[] returnArray = new String[returnList.size()];
		for(int i = 0; i < returnList.size(); ++i)
			returnArray[i] = (String)returnList.get(i);
		return returnArray;
	}
	

	/**
	 * Same word-cut walk as getPages, but it measures with getStringWidth, so each piece fits on a
	 * single line of maxStringWidth pixels.
	 */
	public static String[] getLines(String content, FontRenderer fontRenderer, int maxStringWidth, int maxCharacters)
	{
		ArrayList returnList = new ArrayList();
		int lastCut = 0;
		int wordEndIndex;
		for(int i = 0; i < content.length(); i = wordEndIndex+1)
		{
			wordEndIndex = i+1;
			if(content.substring(i).indexOf(" ") == -1)
				wordEndIndex = content.length();
			else
				wordEndIndex = i+(content.substring(i)).indexOf(" ");
			String currentPageString = content.substring(lastCut, wordEndIndex);
			int realLength = fontRenderer.getStringWidth(currentPageString);
			if(realLength > maxStringWidth || currentPageString.length() >= maxCharacters)
			{
				returnList.add(content.substring(lastCut, i));
				lastCut = i;
			}
		}
		if(lastCut < content.length())
			returnList.add(content.substring(lastCut, content.length()));
		String[] returnArray = new String[returnList.size()];
		for(int i = 0; i < returnList.size(); ++i)
			returnArray[i] = (String)returnList.get(i);
		return returnArray;
	}
}
