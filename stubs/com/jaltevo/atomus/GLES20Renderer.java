// Stand-in for the wallpaper's OpenGL ES 2.0 renderer, which is not rebuilt here: it only holds
// the colour id that the settings screen hands to it.
package com.jaltevo.atomus;

public class GLES20Renderer
{
    public static int colors;
}
