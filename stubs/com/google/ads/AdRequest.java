// Stand-in for the AdMob SDK's AdRequest: carries no targeting; its one error code is NO_FILL.
package com.google.ads;

public class AdRequest
{
	public enum ErrorCode
	{
		NO_FILL
	}
}
