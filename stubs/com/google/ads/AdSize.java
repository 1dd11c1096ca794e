// Stand-in for the AdMob SDK's AdSize: only the BANNER size, which sets no dimensions here.
package com.google.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize();
}
