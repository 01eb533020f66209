// Stand-in for the wallpaper's native GL view, which is not rebuilt here: it only holds the
// colour id that the settings screen hands to its renderer.
package com.jaltevo.atomus;

public class GL2JNIView
{
    public static class Renderer
    {
        public static int colors;
    }
}
