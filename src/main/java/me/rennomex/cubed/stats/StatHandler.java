/*
 * Builds one JSON object string, prints it to standard output and returns it. The object has one
 * pair per entry of StatList.b, in list order, and each value is read from the current
 * statFileWriter. Entries whose b field equals StatBase.j are written as quoted distances, entries
 * equal to StatBase.i as quoted durations, and all others as bare integers. Each key is the stat
 * name after switcharoo has processed it.
 */
package me.rennomex.cubed.stats;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;

import unnamed.StatFileWriter;
import unnamed.StringTranslate;
import unnamed.StatBase;
import unnamed.StatList;

public class StatHandler {
	
	/**
	 * The pattern always prints two fraction digits and at least one integer digit, so 2.5 becomes
	 * "2.50". This instance is static and shared by every call.
	 */
	private static NumberFormat nf = new DecimalFormat("########0.00");

	public static String getStatsJSON() { 
		
		((DecimalFormat) nf).setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US)); // '.' as decimal separator regardless of the default locale
		
		// Set only for the last entry, so the final pair gets no trailing comma. An empty list
		// yields "{}".
		boolean EOF = false;
		StatFileWriter statFileWriter = Minecraft.x().statFileWriter;
		String jsonOutput = "{";
		List l = StatList.b;
		for(int i = 0; i < l.size(); i++) {
			
			if(i == l.size() - 1) {
				EOF = true;
			}
			
			StatBase b = (StatBase) l.get(i);
			
			String n = "";
			
			int	val  = statFileWriter.a(b);
			String name = b.i();
			if(b.b == StatBase.j) {
				double kil = val / 100.D;
				double cent = kil / 1000.D;
				n += "\"";
				// Units are tried largest first. For example, 250000 gives cent 2.5 and prints
				// "2.50 km", while 30 leaves both doubles under 0.5 and prints "30 cm".
				n += cent > .5 ? nf.format(cent) + " km" : kil > .5 ? nf.format(kil) + " m" : val + " cm";
				n += "\"";
			} else if(b.b == StatBase.i) {
				double tick = val / 20.D;
				double min = tick / 60.D;
				double hour = min / 60.D;
				double day = hour / 24.D;
				double year = day / 365.D;
				n += "\"";
				// The first unit above 0.5 wins. For example, 72000 gives tick 3600, min 60 and
				// hour 1.0, so "1.00 h". The seconds fallback prints the unformatted double, so 10
				// gives "0.5 s".
				n += year > .5 ? nf.format(year) + " y": day > .5 ? nf.format(day) + " d": hour > .5 ? nf.format(hour) + " h" : min > .5 ? nf.format(min) + " m" : tick + " s"; 
				n += "\"";
			} else {
				n += "" + statFileWriter.a(b);
			} 
			name = switcharoo(name);
			jsonOutput += String.format("\"%s\":%s%s", name, n, EOF ? "" : ",");
		}
		jsonOutput += "}";
		System.out.println(jsonOutput);
		return jsonOutput;
	}
	
	// Replaces each word of a stat name by the key it was translated from, where one exists
	private static String switcharoo(String name) {
		StringTranslate translate = StringTranslate.a();
		String temp = "";
		String tA[] = name.split(" ");
		boolean first = true;
		for(int i = 0; i < tA.length; i++) {
			// Each word is looked up with "%1$s " in front of it. A null result keeps the word as
			// it is, and the words are joined again with single spaces.
			String reverse = translate.reverseTranslateKey("%1$s " + tA[i]);
			if (!first) temp += " ";
			first = false;
			if(reverse != null) {
				temp += reverse;
			} else {
				temp += tA[i];
			}
		}
		return temp;
	}
	
}
