package com.evrefen.cantstopgame;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Drives GUIclass through its package-visible fields and buttons without opening a window. Each
 * test clicks Roll, overwrites the dice so the outcome is fixed, picks dice by clicking them and
 * then clicks Move or Stop. It checks cone places, saved rows, button states and status text.
 */
public class GUIclassTest {
	private GUIclass game = new GUIclass();
	private Cone[] cones = game.players[0].getCones();

	//rolls, then sets the dice to the given values
	private void roll(int... values) {
		game.rollButton.doClick();
		for(int i = 0; i < 4; i++) {
			assertTrue(game.diceButtons[i].getText().matches("[1-6]"));
			// The bust check already ran on the random roll; the fixed values only steer the later
			// Move.
			game.dice.getValues()[i] = values[i];
			game.diceButtons[i].setText("" + values[i]);
		}
	}

	private void pick(int... dice) {
		for(int i : dice) {
			game.diceButtons[i].doClick();
		}
	}

	private void move(int... dice) {
		pick(dice);
		game.moveButton.doClick();
	}

	private void assertCone(int cone, int column, int row) {
		assertEquals(column, cones[cone].getColumn());
		assertEquals(row, cones[cone].getRow());
	}

	private void assertTurnPassed(String message) {
		assertTrue(game.status.getText().contains(message + ". Player 2: Roll"));
		assertCone(0, 0, 0);
		assertTrue(game.rollButton.isEnabled() && !game.stopButton.isEnabled());
	}

	@Test
	public void moveClimbsFromTheSavedPlaceAndStopSavesIt() {
		game.saved[0][7] = 4;
		// Dice 0 and 1 give 7 and 6; cone 0 climbs from saved 4 to row 5, cone 1 enters column 6
		// at row 1.
		roll(3, 4, 1, 5);
		move(0, 1);
		assertCone(0, 7, 5);
		assertCone(1, 6, 1);
		game.stopButton.doClick();
		assertEquals(5, game.saved[0][7]);
		assertTurnPassed("stops");
	}

	@Test
	public void fourthColumnIsRefusedWhileThreeConesAreOut() {
		roll(1, 5, 3, 3);
		cones[0].setPlace(2, 1);
		cones[1].setPlace(3, 1);
		cones[2].setPlace(4, 1);
		// Dice 0 and 1 give 6 and 6, which the test expects to be refused; dice 0 and 2 then give
		// 4 and 8.
		move(0, 1);
		assertTrue(game.status.getText().contains("neither"));
		assertTrue(game.diceButtons[0].isEnabled());
		move(0, 2);
		assertCone(1, 3, 1);
		assertCone(2, 4, 2);
	}

	@Test
	public void moveNeedsTwoPicksAndAThirdClickClearsThem() {
		roll(2, 5, 3, 6);
		move(0, 0);
		assertCone(0, 0, 0);
		assertTrue(game.status.getText().contains("pick two dice"));
		pick(2);
		// Dice 0 and 2 give 2 + 3 = 5 and 5 + 6 = 11.
		assertArrayEquals(new int[] {5, 11}, game.dice.getSelectedValues());
		pick(1);
		assertTrue(game.diceButtons[0].isEnabled() && game.diceButtons[2].isEnabled());
		assertEquals(-2, game.dice.getSelectedValues()[0]);
	}

	@Test
	public void bustLosesTheClimbAndPassesTheTurn() {
		cones[0].setPlace(7, 3);
		// Player 2 now tops every column, so no sum can climb and any roll busts.
		System.arraycopy(GUIclass.HEIGHTS, 0, game.saved[1], 2, 11);
		game.rollButton.doClick();
		assertEquals(0, game.saved[0][7]);
		assertTurnPassed("busts");
	}

	@Test
	public void threeToppedColumnsWinAndEndThePlay() {
		game.saved[0][3] = 5;
		game.saved[0][11] = 5;
		game.saved[0][12] = 2;
		// Dice 0 and 1 give 12, which climbs from 2 to the top of 3, and 3, already topped; that
		// makes three topped columns.
		roll(6, 6, 1, 2);
		move(0, 1);
		game.stopButton.doClick();
		assertTrue(game.status.getText().contains("Player 1 wins"));
		assertFalse(game.rollButton.isEnabled() || game.stopButton.isEnabled());
	}
}
