package me.rennomex.cubed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;

/**
 * The class used for the todo.txt file---
 * It saves all Objectives and Rewards into a list.
 * Obviously, also things like episode number and story season number.
 */
public class ToDoList {
    /**
     * The variable that is set to this instance. See getInstance method.
     */
    private static ToDoList instance = null;
    /**
     * The amount of loaded objectives / rewards
     */
    public static byte amountOfChallenges = 0;
    /**
     * The current story episode number
     */
    public static int episode = 0;
    /**
     * The current story season number
     */
    public static int season = 0;
    // Constructor.
    public ToDoList() {
        ToDoList.instance = this;
        todoList.clear();
        File file = new File(Minecraft.b() + "\\pmod\\todo.txt");
        File f = new File(Minecraft.b() + "\\pmod");
        // The folder has to exist first, because createNewFile throws an IOException when the
        // parent directory is missing.
        if (!f.exists())
            f.mkdirs();
        if (!file.exists()) {
            try {
                file.createNewFile();
                // Each writeToFile call rereads and rewrites the whole file, so these lines land
                // in call order. On load, lines starting with # are skipped, which leaves Kill A
                // Chicken:2 as the only objective.
                writeToFile("#Made by Rowan");
                writeToFile("");
                writeToFile("Episode:1");
                writeToFile("Season:3");
                writeToFile("");
                writeToFile("#Objective:Reward");
                writeToFile("#Build A House:10");
                writeToFile("Kill A Chicken:2");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        BufferedReader input;
        try {
            input = new BufferedReader(new FileReader(file));
            Scanner line = new Scanner(input);
            while (line.hasNextLine()) {
                String i = line.nextLine();
                if (i.startsWith("Episode")) {
                    try {
                        // The number is whatever follows the first colon, so Episode:1 gives 1. A
                        // line with no colon is parsed whole and falls back to 0. A later Episode
                        // line overrides an earlier one.
                        episode = Integer.parseInt(i.substring(i.indexOf(':') + 1));
                    } catch (NumberFormatException e) {
                        episode = 0;
                    }
                }
                if (i.startsWith("Season")) {
                    try {
                        season = Integer.parseInt(i.substring(i.indexOf(':') + 1));
                    } catch (NumberFormatException e) {
                        season = 0;
                    }
                }
                // Any other non-empty line is an objective and is kept whole as text:reward. The
                // counter is a byte, so after 127 it wraps to -128.
                if (!(i.startsWith("#") || i.startsWith("Episode") || i.startsWith("Season") || i.isEmpty())) {
                    todoList.add(i);
                    ToDoList.amountOfChallenges++;
                }
            }
            // Closing the Scanner also closes the reader and the file beneath it.
            line.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
    /**
     * The protected list that keeps track of the loaded objectives and rewards.
     */
    protected List todoList = new ArrayList();
    /**
     * Appends a line to the todo file.
     */
    public void writeToFile(String txt) {
        File file = new File(Minecraft.b() + "\\pmod\\todo.txt");
        List l = readFile();
        l.add(txt);
        FileWriter writer;
        try {
            // The file is rewritten from the start, and every line ends with \n.
            writer = new FileWriter(file);
            Iterator i = l.iterator();
            while (i.hasNext()) {
                String list = (String) i.next();
                writer.write(list + "\n");
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Adds an objective and its reward to the todo file and the loaded list.
     * @param txt The objective text
     * @param reward The reward for the objective
     */
    public void addObjective(String txt, int reward) {
        // The objective is stored as text:reward, so (Build A House, 10) becomes Build A House:10,
        // the same form the constructor loads.
        writeToFile(txt + ":" + reward);
        todoList.add(txt + ":" + reward);
        ToDoList.amountOfChallenges++;
    }
    /**
     * Called when the season number is to be changed.
     * @param txt The integer to which the season number should be changed.
     */
    public void setSeason(int txt) {
        File file = new File(Minecraft.b() + "\\pmod\\todo.txt");
        List l = readFile();
        String line2 = null;
        Iterator i = l.iterator();
        while (i.hasNext()) {
            String list = (String) i.next();
            if (list.startsWith("Season"))
                line2 = list;
        }
        // Only the last Season line found is taken out. The new line goes to the end of the file,
        // so it is also the last one the constructor reads. With no Season line, remove(null)
        // drops nothing and the new line is simply appended.
        l.remove(line2);
        l.add("Season:" + txt);
        ToDoList.season = txt;
        FileWriter writer;
        try {
            writer = new FileWriter(file);
            i = l.iterator();
            while (i.hasNext()) {
                String list = (String) i.next();
                writer.write(list + "\n");
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Called if the episode number is to be changed
     * @param txt The integer to which the episode number should be changed.
     */
    public void setEpisode(int txt) {
        File file = new File(Minecraft.b() + "\\pmod\\todo.txt");
        List l = readFile();
        String line2 = null;
        Iterator i = l.iterator();
        while (i.hasNext()) {
            String list = (String) i.next();
            if (list.startsWith("Episode"))
                line2 = list;
        }
        l.remove(line2);
        l.add("Episode:" + txt);
        ToDoList.episode = txt;
        FileWriter writer;
        try {
            writer = new FileWriter(file);
            i = l.iterator();
            while (i.hasNext()) {
                String list = (String) i.next();
                writer.write(list + "\n");
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * Removes an objective from the todo list.
     * @param txt The objective line to remove.
     */
    public void removeObjective(String txt) {
        File file = new File(Minecraft.b() + "\\pmod\\todo.txt");
        List l = readFile();
        l.remove(txt);
        FileWriter writer;
        try {
            writer = new FileWriter(file);
            Iterator i = l.iterator();
            while (i.hasNext()) {
                String list = (String) i.next();
                writer.write(list + "\n");
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        todoList.remove(txt);
        ToDoList.amountOfChallenges--;
    }
    /**
     * Reads the strings from all
     * different lines in the todo file.
     * @return A list of all the lines in the text file.
     */
    public List readFile()
    {
        File file = new File(Minecraft.b() + "\\pmod\\todo.txt");
        List arrayList = new ArrayList();
        Scanner scan;
        try{
            scan = new Scanner(file,"UTF-8");
            String temp;
            while(scan.hasNextLine()){
                temp = scan.nextLine();
                arrayList.add(temp);
            }
            scan.close();
            return arrayList;
        }
        catch(IOException e){e.printStackTrace();}
        // This is reached when the file cannot be opened, so callers get null instead of an empty
        // list.
        return null;
    }
    /**
     * @return The instance variable that can now be used.
     */
    public static ToDoList getInstance() {
        return instance;
    }
}
