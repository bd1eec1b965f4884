package com.evrefen.cantstopgame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JButton;

/**
 * This class represents the dice response
 *
 */
public class Dice {
	private int[] values = new int[4];
	private JButton[] buttons;
	private int selected1, selected2;

	public Dice(JButton diceFigure1, JButton diceFigure2, JButton diceFigure3, JButton diceFigure4){
		buttons = new JButton[] {
			diceFigure1,
			diceFigure2,
			diceFigure3,
			diceFigure4,
		};
		// -1 marks an empty slot; dice values are always 1 to 6, so the two never clash.
		selected1 = -1;
		selected2 = -1;
		for(int i = 0; i < buttons.length; i++) {
			if(buttons[i] == null) {
				throw new IllegalArgumentException("Button " + i + " is null");
			}
			// The listener needs its own final copy of i, since the loop counter changes after the
			// listener is created.
			final int index = i;
			buttons[i].addActionListener(new ActionListener(){

				@Override
				public void actionPerformed(ActionEvent e) {
					buttonClicked(index);
				}

			});
		}
	}

	public void roll() {
		Random rand = new Random();

		for(int i = 0; i < values.length; i++) {
			values[i] = rand.nextInt(6) + 1;
			buttons[i].setText(Integer.toString(values[i]));
		}
	}

	/**
	 * A third click on any die clears both selections and re-enables every button. It does not
	 * record the clicked die as a new first pick.
	 */
	private void buttonClicked(int i) {
		//if first number == -1, set it to that index's value
			if(selected1 == -1) {
				selected1 = values[i];
				buttons[i].setEnabled(false);
			}
			//else if second number == -1, set it to that index's value
			else if(selected2 == -1) {
				selected2 = values[i];
				buttons[i].setEnabled(false);
			}
			//else (both numbers have values) then
			else {
				deselectDiceButtons();
				//set both to -1.
			}
	}


	private int getIndex(int value) {
		for(int i = 0; i < values.length; i++) {
			if(values[i] == value) {
				return i;
			}
		}
		return -1;
	}
	/**
	** Returns the sum of the two selected values and the sum of the
	** remaining dice shown on the buttons
	**
	** @return the two sums
	**/

	public int[] getSelectedValues() {
		 int[] selected = {selected1, selected2};

		 int selectedSum = 0;

		 int otherSum = 0;
		 for(int i = 0 ; i < selected.length ; i++){
		 		selectedSum += selected[i];

		 		}


			 for(int i = 0 ; i < buttons.length ; i++){

			 	// The button text must parse as an integer, so this needs roll() to have run
			 	// first. Before that the text is whatever the buttons started with, and parsing
			 	// can throw NumberFormatException.
			 	otherSum += Integer.parseInt(buttons[i].getText());
			 }
			 // Subtracting the selected sum from the total of all four button labels gives the sum
			 // of the other two dice. Example: dice 2,5,3,6 with 2 and 5 selected give 16 - 7 = 9,
			 // so the result is {7, 9}.
			 otherSum -= selectedSum;


		return new int[] {selectedSum, otherSum};
	}

	public void deselectDiceButtons() {
		selected1 = -1;
		selected2 = -1;
		for(int i = 0; i < buttons.length; i++) {
			if(buttons[i] == null) {
				throw new IllegalArgumentException("Button " + i + " is null");
			}
			buttons[i].setSelected(false);
			buttons[i].setEnabled(true);
		 }

	}

	public int[] getValues() {
		return values;
	}



}
