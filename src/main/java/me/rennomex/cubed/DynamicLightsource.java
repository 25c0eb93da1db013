/*
 * Holds a moving light's current and previous-tick position, its range and its colour, and
 * interpolates linearly between the two positions.
 */
package me.rennomex.cubed;

public class DynamicLightsource {
	
	public double posX;
	public double posY;
	public double posZ;
	public double lastTickX;
	public double lastTickY;
	public double lastTickZ;
	public float range;
	public int color;
	
	public DynamicLightsource(double posX, double posY, double posZ, double lastTickX, double lastTickY, double lastTickZ, float range, int color) {
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
		this.lastTickX = lastTickX;
		this.lastTickY = lastTickY;
		this.lastTickZ = lastTickZ;
		this.range = range;
		this.color = color;
	}
	
	public double[] getInterpolatedPosition(float time) {
		// Time 0 returns the previous tick and 1 the current one; for example, lastTickX 4, posX 6
		// and time 0.5 give 5.
		double interX = lastTickX + (posX - lastTickX) * time;
		double interY = lastTickY + (posY - lastTickY) * time;
		double interZ = lastTickZ + (posZ - lastTickZ) * time;
		return new double[]{interX, interY, interZ};
	}
	
}
