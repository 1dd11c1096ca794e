// Stand-in for the AdMob SDK's Ad: an empty interface; no ad service is reached.
package com.google.ads;

public interface Ad
{
}
