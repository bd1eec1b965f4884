/*
 * Runs a two-player dice-climbing game in a Swing window. Players roll four dice, pair them into
 * two sums and move temporary cones up columns 2 to 12. A player then either stops, which banks
 * the cone rows into saved, or busts, which loses them. Control runs through the button listeners:
 * roll checks whether any pairing can climb, then either enables Move or ends the turn; move
 * climbs for the two picked sums and enables Roll and Stop; stop saves and checks for a win.
 * endTurn resets the cones and flips current, and the board paints from saved and the current
 * player's cones.
 */
package com.evrefen.cantstopgame;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The game window and the rules of a turn
 *
 */
public class GUIclass {
	//number of places in the columns 2 to 12
	static final int[] HEIGHTS = {3, 5, 7, 9, 11, 13, 11, 9, 7, 5, 3};
	/**
	 * Pixel size of one cell. Column col is drawn at x = (col - 2) * CELL + 5 and row r at y = (13
	 * - r) * CELL, so row 1 is lowest; column 7 sits at x = 155.
	 */
	private static final int CELL = 30;

	Player[] players = {new Player(1), new Player(2)};
	//saved[p][column]: the saved place of players[p], 0 for none
	int[][] saved = new int[2][13];
	/**
	 * Index 0 or 1 into players and saved; endTurn flips it.
	 */
	int current;
	JButton[] diceButtons = {new JButton(), new JButton(), new JButton(), new JButton()};
	Dice dice = new Dice(diceButtons[0], diceButtons[1], diceButtons[2], diceButtons[3]);
	JButton rollButton = new JButton("Roll");
	JButton moveButton = new JButton("Move");
	JButton stopButton = new JButton("Stop");
	JLabel status = new JLabel();
	private JPanel board = new JPanel() {
		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			for(int col = 2; col <= 12; col++) {
				int x = (col - 2) * CELL + 5;
				g.setColor(Color.BLACK);
				g.drawString(Integer.toString(col), x + 8, 14 * CELL);
				for(int row = 1; row <= HEIGHTS[col - 2]; row++) {
					g.drawRect(x, (13 - row) * CELL, CELL - 4, CELL - 4);
				}
				//saved places, player 1 on the left
				for(int p = 0; p < 2; p++) {
					if(saved[p][col] > 0) {
						g.setColor(players[p].getColor());
						// Both players share a cell, each taking a 13-pixel half offset by p * 13.
						g.fillRect(x + p * 13, (13 - saved[p][col]) * CELL, 13, CELL - 4);
					}
				}
			}
			// Only the current player's cones are drawn; endTurn puts the other player's cones
			// back at 0.
			g.setColor(players[current].getColor());
			for(Cone cone : players[current].getCones()) {
				if(cone.getColumn() > 0) {
					g.fillOval((cone.getColumn() - 2) * CELL + 9, (13 - cone.getRow()) * CELL + 4, 18, 18);
				}
			}
		}
	};

	public GUIclass() {
		players[0].setColor(Color.RED);
		players[1].setColor(Color.BLUE);
		rollButton.addActionListener(e -> roll());
		moveButton.addActionListener(e -> move());
		stopButton.addActionListener(e -> stop());
		board.setPreferredSize(new Dimension(11 * CELL + 10, 14 * CELL + 10));
		enable(true, false, false);
		status.setText(name() + ": Roll");
	}

	public void start() {
		JFrame frame = new JFrame("Dice game");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel buttons = new JPanel(new GridLayout());
		for(JButton button : diceButtons) {
			buttons.add(button);
		}
		buttons.add(rollButton);
		buttons.add(moveButton);
		buttons.add(stopButton);
		frame.add(status, BorderLayout.NORTH);
		frame.add(board, BorderLayout.CENTER);
		frame.add(buttons, BorderLayout.SOUTH);
		frame.pack();
		frame.setVisible(true);
	}

	private String name() {
		return "Player " + players[current].getPlayerNumber();
	}

	private void enable(boolean rolls, boolean stops, boolean moves) {
		rollButton.setEnabled(rolls);
		stopButton.setEnabled(stops);
		moveButton.setEnabled(moves);
		for(JButton button : diceButtons) {
			button.setEnabled(moves);
		}
	}

	//the current player's cone that would climb there, null when none can
	private Cone coneFor(int column) {
		// Column is a sum of two dice, 2 to 12, so column - 2 indexes HEIGHTS.
		int top = HEIGHTS[column - 2];
		// A column topped by either player is closed to both.
		if(saved[0][column] == top || saved[1][column] == top) {
			return null;
		}
		Cone free = null;
		for(Cone cone : players[current].getCones()) {
			if(cone.getColumn() == column) {
				// A cone already in the column takes priority; at the top it blocks the climb even
				// if a free cone is left.
				return cone.getRow() < top ? cone : null;
			}
			if(cone.getColumn() == 0 && free == null) {
				free = cone;
			}
		}
		return free;
	}

	private boolean climb(int column) {
		Cone cone = coneFor(column);
		if(cone == null) {
			return false;
		}
		// A newly placed cone starts from the saved place, so with saved 4 it lands on row 5; a
		// cone already in the column moves up one.
		int row = cone.getColumn() == column ? cone.getRow() : saved[current][column];
		cone.setPlace(column, row + 1);
		return true;
	}

	private void roll() {
		dice.roll();
		int[] values = dice.getValues();
		// Total minus one pairing's sum gives the other pair's sum: dice 3, 4, 1, 5 paired first
		// with second give 7 and 6.
		int total = values[0] + values[1] + values[2] + values[3];
		//pair the first die with each other die
		for(int i = 1; i < 4; i++) {
			int sum = values[0] + values[i];
			// The turn goes on if any single sum of any pairing can climb; otherwise it is a bust.
			if(coneFor(sum) != null || coneFor(total - sum) != null) {
				enable(false, false, true);
				status.setText(name() + ": pick two dice, then Move");
				return;
			}
		}
		endTurn(name() + " busts. ");
	}

	private void move() {
		// A picked die is one whose button is disabled, because roll re-enables all four.
		int picked = 0;
		for(JButton button : diceButtons) {
			if(!button.isEnabled()) {
				picked++;
			}
		}
		if(picked != 2) {
			status.setText(name() + ": pick two dice, then Move");
			return;
		}
		int[] sums = dice.getSelectedValues();
		// Non-short-circuit | makes both sums climb, and the second call sees the cone the first
		// placed, so 7 and 7 climbs twice.
		boolean moved = climb(sums[0]) | climb(sums[1]);
		// After a refused move Move stays enabled, so the player can pick another pair.
		dice.deselectDiceButtons();
		if(moved) {
			enable(true, true, false);
			status.setText(name() + ": Roll again or Stop");
		} else {
			status.setText(name() + ": neither sum can climb, pick again");
		}
		board.repaint();
	}

	private void stop() {
		//a cone off the board writes to column 0
		for(Cone cone : players[current].getCones()) {
			saved[current][cone.getColumn()] = cone.getRow();
		}
		int topped = 0;
		for(int col = 2; col <= 12; col++) {
			if(saved[current][col] == HEIGHTS[col - 2]) {
				topped++;
			}
		}
		// Taken before endTurn flips current, so the win message names the stopping player.
		String stopped = name();
		endTurn(stopped + " stops. ");
		// endTurn has already enabled Roll for the next player; a win overrides that and disables
		// every button.
		if(topped >= 3) {
			enable(false, false, false);
			status.setText(stopped + " wins!");
		}
	}

	private void endTurn(String message) {
		for(Cone cone : players[current].getCones()) {
			cone.setPlace(0, 0);
		}
		board.repaint();
		current = 1 - current;
		enable(true, false, false);
		status.setText(message + name() + ": Roll");
	}
}
