/*
 * Holds one player's number, color and three Cone pieces, each built with that player's number;
 * callers read them through getters and set the color after construction.
 */
package com.evrefen.cantstopgame;

import java.awt.Color;
import java.awt.Image;

public class Player {
    private String name;
    private Cone[] cones;
    private Color color;
    private int playerNumber;
    private Image image;

    public Player(int playerNumber) {
        this.playerNumber = playerNumber;
        //create a list of cones for the player all with the same player number
        this.cones = new Cone[3];
        for (int i = 0; i < this.cones.length; i++) {
              this.cones[i] = new Cone(playerNumber);
        }

    }

    public String getName() {
        return this.name;
    }

    public Cone[] getCones() {
        // Returns the player's own array, so changes made through it affect this player's cones.
        return this.cones;
    }

    public Color getColor() {
        return this.color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getPlayerNumber(){return this.playerNumber;}
}
