/*
 * Program entry point that builds a GUIclass and calls its start method.
 */
package com.evrefen.cantstopgame;

public class main {
    public static void main(String[] args)
            throws ClassNotFoundException, NoSuchFieldException,
            IllegalAccessException {
        GUIclass demo = new GUIclass();
        demo.start();
    }
}
