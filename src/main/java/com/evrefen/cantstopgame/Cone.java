package com.evrefen.cantstopgame;

/**
 * A temporary marker of one player: its column and row, 0 while off the board
 */
public class Cone {
    private int playerNumber;
    private int column;
    private int row;

    public Cone(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public int getColumn() {
        return this.column;
    }

    public int getRow() {
        return this.row;
    }

    /**
     * Row 1 is the bottom place of a column; (0, 0) takes the cone back off the board.
     */
    public void setPlace(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
