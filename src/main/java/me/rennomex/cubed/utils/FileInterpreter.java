package me.rennomex.cubed.utils;

import java.util.ArrayList;

import me.rennomex.cubed.IvFileHelper;

/**
 * Reads strings out of files in the jar, directly or through reference files.
 */
public class FileInterpreter {

    /**
     * Reads a reference file and returns the contents of every file it references.
     * Each line starting with "*" refers to a file.
     * 
     * @param filePath - the path to the file containing references to other files
     * @param basePath - the path to a folder that must be prepended before each referenced file is reached
     * @return the contents of the referenced files
     */
    public static String[] getTextsFromReferenceFile(String filePath, String basePath) {
        return getTextsFromReferenceFileContents(IvFileHelper.getContentsOfFileInJarAsString(filePath), basePath);
    }
    
    /**
     * Null contents give an empty array. Lines are split on "\n" only, so a trailing "\r" from
     * CRLF text stays in the path.
     */
    public static String[] getTextsFromReferenceFileContents(String fileContents, String basePath) {
        if (fileContents == null) return new String[0];
        
        String[] lines = fileContents.split("\n");
        ArrayList returnArray = new ArrayList();
        String referencedFileContents;
        for (String referencedFilePath : lines) {
            // Lines without a leading "*" are ignored. The rest of the line is appended to
            // basePath unchanged, so "*a.txt" with base "/x/" reads "/x/a.txt".
            if (referencedFilePath.length() > 0 && referencedFilePath.startsWith("*")) {
                referencedFileContents = IvFileHelper.getContentsOfFileInJarAsString(basePath + referencedFilePath.substring(1));
                if (referencedFileContents != null) {
                    returnArray.add(referencedFileContents);
                } else {
                    // A missing file is logged and skipped, so the result can hold fewer entries
                    // than there are references.
                    System.err.println("ERROR: Could not find file from reference file: " + referencedFilePath);
                }
            }
        }
        return (String[]) returnArray.toArray(new String[returnArray.size()]);
    }
    
    /**
     * Gets the strings within quotations in a file.
     * 
     * @param filePath - the path to the file
     * @return array of strings within quotations. returns empty array if the file contents could not be read.
     */
    public static String[] getTextsFromFile(String filePath) {
        return getTextsFromFileContents(IvFileHelper.getContentsOfFileInJarAsString(filePath));
    }
    
    /**
     * Gets the strings within quotations in a file's contents. An unclosed quotation runs to the end.
     * 
     * @param fileString - the string corresponding to the file
     * @return array of strings within quotations
     */
    public static String[] getTextsFromFileContents(String fileString) {
        // Quotes have no escaping. For example, a "b" c "d yields {"b", "d"}, and "" yields an
        // empty string.
        if (fileString == null) return new String[0];
        
        ArrayList returnArray = new ArrayList();
        int index;
        int endIndex;
        int currentIndex = 0;
        while (true) {
            index = fileString.indexOf("\"", currentIndex);
            if (index < 0) break;
            endIndex = fileString.indexOf("\"", index + 1);
            if (endIndex < 0) {
                endIndex = fileString.length();
            }
            returnArray.add(fileString.substring(index + 1, endIndex));
            // Moves past the closing quote so it cannot open the next string. After an unclosed
            // quote this is past the end, and the next indexOf returns -1.
            currentIndex = endIndex + 1;
        }
        return (String[]) returnArray.toArray(new String[returnArray.size()]);
    }
}
