// Stand-in for Minecraft 1.5.2's Profiler: while enabled, adds up the time spent in each named section.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Profiler
{
    public boolean enabled;
    private final List sectionList = new ArrayList();
    private final List timestampList = new ArrayList();
    private String profilingSection = "";
    private final Map profilingMap = new HashMap();

    public void clearProfiling()
    {
        this.profilingMap.clear();
        this.profilingSection = "";
        this.sectionList.clear();
    }

    public void startSection(String par1Str)
    {
        if (this.enabled)
        {
            if (this.profilingSection.length() > 0)
            {
                this.profilingSection = this.profilingSection + ".";
            }
            this.profilingSection = this.profilingSection + par1Str;
            this.sectionList.add(this.profilingSection);
            this.timestampList.add(Long.valueOf(System.nanoTime()));
        }
    }

    /**
     * A long section is only added to its total here, while Minecraft's Profiler also logs a
     * warning when one section takes more than a tenth of a second.
     */
    public void endSection()
    {
        if (this.enabled && !this.sectionList.isEmpty())
        {
            long start = ((Long) this.timestampList.remove(this.timestampList.size() - 1)).longValue();
            this.sectionList.remove(this.sectionList.size() - 1);
            Long total = (Long) this.profilingMap.get(this.profilingSection);
            this.profilingMap.put(this.profilingSection, Long.valueOf((total == null ? 0L : total.longValue()) + System.nanoTime() - start));
            this.profilingSection = this.sectionList.isEmpty() ? "" : (String) this.sectionList.get(this.sectionList.size() - 1);
        }
    }

    /**
     * Totals are never scaled here, while Minecraft's Profiler, after reading them, shrinks every
     * total to 999/1000 of itself so old time fades.
     */
    public List getProfilingData(String par1Str)
    {
        if (!this.enabled)
        {
            return null;
        }
        long root = time("root");
        long parent = time(par1Str);
        String prefix = par1Str.length() > 0 ? par1Str + "." : "";
        List children = new ArrayList();
        long childTotal = 0L;
        Iterator iterator = this.profilingMap.keySet().iterator();
        while (iterator.hasNext())
        {
            String section = (String) iterator.next();
            if (section.startsWith(prefix) && section.indexOf(".", prefix.length()) < 0)
            {
                long t = time(section);
                childTotal += t;
                children.add(new ProfilerResult(section.substring(prefix.length()), percent(t, parent), percent(t, root)));
            }
        }
        if (childTotal < parent)
        {
            children.add(new ProfilerResult("unspecified", percent(parent - childTotal, parent), percent(parent - childTotal, root)));
        }
        Collections.sort(children);
        children.add(0, new ProfilerResult(par1Str, 100.0D, percent(parent, root)));
        return children;
    }

    private long time(String par1Str)
    {
        Long t = (Long) this.profilingMap.get(par1Str);
        return t == null ? 0L : t.longValue();
    }

    private static double percent(long par0, long par2)
    {
        return par2 <= 0L ? 0.0D : par0 * 100.0D / par2;
    }
}
