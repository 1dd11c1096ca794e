// Stand-in for the AdMob SDK's Ad: an empty interface.
package com.google.ads;

public interface Ad
{
}
