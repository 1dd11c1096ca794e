// Stand-in for Unity's player activity: a plain Activity; no engine runs and no game view is made.
package com.unity3d.player;

public class UnityPlayerActivity extends android.app.Activity
{
}
