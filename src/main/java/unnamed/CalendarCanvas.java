/*
 * Draws a fixed one-month calendar grid on a square board centred on the screen, and lets the user
 * move a highlight across days 2 to 6 and open the page for the chosen day. One shared instance is
 * built on first request. The constructor sizes the board and cells once, and paint draws every
 * label at positions derived from those sizes. The key handlers update selectedDay and the cursor
 * position together. Opening a day gives the controller a form, sets its screenState to 9 and
 * shows the form, so the controller's back handling later returns here.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class CalendarCanvas extends Canvas
implements CommandListener{

   /**
     * La instancia unica que tiene esta clase.
     */
    private static CalendarCanvas instance = null;

    /**
     * Both hold the side of the square board, which is the smaller of the screen's width and
     * height, so the grid stays square in either orientation.
     */
    private int boardWidth, boardSize;
    /**
     * These are the offsets that centre the board, the side of one cell in the 7x7 grid, and the
     * top-left corner of the highlighted cell, which processKey keeps in step with selectedDay.
     */
    private int offsetY, offsetX, cellSize, cursorX, cursorY;

    /**
     * Day number under the cursor, kept between 2 and 6 by processKey; the start value 2 matches
     * the cursor cell set in the constructor.
     */
    private int selectedDay = 2;

    /**
     * Public fields compared by reference in commandAction; the open command has SCREEN type,
     * which commandAction also treats as a request to open the day.
     */
    public Command backCommand = new Command("Atras", Command.BACK, 1);
    public Command openCommand = new Command("Abrir", Command.SCREEN, 1);

    /**
     * Objeto mainController, se usara para mostrar el menu principal cuando
     * se pulse el comando back.
     */
    private MainController mainController;

    private Font font = Font.getDefaultFont();

    /**
     * Creates the canvas on the first call only; later calls return the same object and ignore
     * their argument, so the first controller is kept and the cursor and selected day carry over
     * between visits.
     */
    public static CalendarCanvas getInstance(MainController mainController) {
  	if (instance == null) {
            instance = new CalendarCanvas(mainController);
  	}
  	return instance;
    }

    private CalendarCanvas(MainController mainController) {
        this.mainController = mainController;
        // When both sides are equal the height is used, which gives the same value.
        if ( getHeight() > getWidth() ){
            boardWidth = getWidth();
            boardSize = getWidth();
        } else {
            boardWidth = getHeight();
            boardSize = getHeight();
        }
        // Example on a 240x320 screen: boardSize is 240, offsetY is (320-240)/2 = 40, offsetX is 0
        // and cellSize is 240/7 = 34, which leaves 2 pixels unused at the right of the board.
        offsetY = (getHeight() - boardSize) / 2;
        offsetX = (getWidth() - boardWidth) / 2;
        cellSize = boardSize / 7;

        // Column 4, row 2 is the cell where day 2 is drawn (right-aligned at the column-5 edge in
        // row 2), so the cursor starts on selectedDay 2.
        cursorX = offsetX + cellSize * 4;
        cursorY = offsetY + cellSize * 2;

        addCommand(backCommand);
        addCommand(openCommand);
        setCommandListener(this);
    }

    /**
     * Row r spans offsetY + r*cellSize to offsetY + (r+1)*cellSize: row 0 is the title bar, row 1
     * holds the weekday letters and rows 2 to 6 hold day numbers; only the cursor rectangle
     * depends on state.
     */
    public final void paint(Graphics g) {

        // Pintamos el fondo del Canvas.
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());

        // Color de la barra del titulo.
        g.setColor(0xA6D2DF);
        // Fill the title rectangle
        g.fillRect(offsetX, offsetY, boardWidth + 1, cellSize - 1);

        // Pintamos el texto del titulo.
        g.setColor(0x000000);
        // With the TOP anchor, (cellSize - font height)/2 centres the text in row 0; with cellSize
        // 34 and a 16-pixel font it sits 9 pixels down.
        g.drawString("ACTUAL 09", getWidth()/2,
        offsetY + (cellSize - font.getHeight()) / 2, Graphics.HCENTER |
        Graphics.TOP );

        // The cursor is filled before any day text, so the number inside it is drawn on top
        // instead of being covered.
        g.setColor(0x5F6062);
        // Fill the cursor rectangle
        g.fillRect(cursorX + 1, cursorY, cellSize, cellSize - 1);

        // Pintamos los dias de la semana y del mes.
        g.setColor(0xE6E6E6);
        // Each label is right-aligned to its column's right edge, offsetX + n*cellSize for column
        // n from 1 to 7, on a baseline a few pixels above the bottom of its row.
        g.drawString("L", offsetX + 1*cellSize, offsetY + 2*cellSize - 5 ,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("M", offsetX + 2*cellSize, offsetY + 2*cellSize - 5,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("X", offsetX + 3*cellSize, offsetY + 2*cellSize - 5,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("J", offsetX + 4*cellSize, offsetY + 2*cellSize - 5,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("V", offsetX + 5*cellSize, offsetY + 2*cellSize - 5,
        Graphics.RIGHT | Graphics.BASELINE);
        // This colour stays in effect for the next label too, so both weekend letters are red.
        g.setColor(0xFF0000);
        g.drawString("S", offsetX + 6*cellSize, offsetY + 2*cellSize - 5,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("D", offsetX + 7*cellSize, offsetY + 2*cellSize - 5,
        Graphics.RIGHT | Graphics.BASELINE);

        g.setColor(0xA0A0A0);
        // Day 1 sits in the fourth column, which fixes the column of every later day.
        g.drawString("1", offsetX + 4*cellSize, offsetY + 3*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);

        // Days 2 to 6, the only days the cursor can reach, share the title bar colour; the grey
        // set before day 7 applies to all remaining days.
        g.setColor(0xA6D2DF);
        g.drawString("2", offsetX + 5*cellSize, offsetY + 3*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("3", offsetX + 6*cellSize, offsetY + 3*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("4", offsetX + 7*cellSize, offsetY + 3*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);

        g.drawString("5", offsetX + 1*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("6", offsetX + 2*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.setColor(0xA0A0A0);
        g.drawString("7", offsetX + 3*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("8", offsetX + 4*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("9", offsetX + 5*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("10", offsetX + 6*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("11", offsetX + 7*cellSize, offsetY + 4*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);

        g.drawString("12", offsetX + 1*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("13", offsetX + 2*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("14", offsetX + 3*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("15", offsetX + 4*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("16", offsetX + 5*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("17", offsetX + 6*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("18", offsetX + 7*cellSize, offsetY + 5*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);

        g.drawString("19", offsetX + 1*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("20", offsetX + 2*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("21", offsetX + 3*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("22", offsetX + 4*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("23", offsetX + 5*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("24", offsetX + 6*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("25", offsetX + 7*cellSize, offsetY + 6*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);

        g.drawString("26", offsetX + 1*cellSize, offsetY + 7*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("27", offsetX + 2*cellSize, offsetY + 7*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("28", offsetX + 3*cellSize, offsetY + 7*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("29", offsetX + 4*cellSize, offsetY + 7*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("30", offsetX + 5*cellSize, offsetY + 7*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);
        g.drawString("31", offsetX + 6*cellSize, offsetY + 7*cellSize - 4,
        Graphics.RIGHT | Graphics.BASELINE);

    }

    // Manejo de teclas.

    public final void keyRepeated(int key) {
    }

    /**
     * getGameAction maps the device key code to a portable action such as LEFT, RIGHT or FIRE; any
     * other action reaches the default case.
     */
    public final void keyPressed(int key) {
        hasRepeatEvents();
        processKey(getGameAction(key));
    }

    public final void keyReleased(int key) {
        hasRepeatEvents();
    }

    /**
     * Handles the specified key stroke.
     * @param key the key stroke to process
     */
    private void processKey(int key) {
        // Days 2, 3 and 4 share one row and days 5 and 6 the next, so moves within a row shift the
        // cursor by one cell, while the step between 4 and 5 sets an absolute position.
        switch (key) {
            case LEFT:
                // LEFT from 3, 4 or 6 steps one cell left; from 5 it jumps back to day 4 in the
                // last column of row 2; from 2 nothing changes.
                if ((selectedDay != 3) && (selectedDay != 4) &&
                (selectedDay != 6)){
                    if(selectedDay == 5){
                        selectedDay = selectedDay - 1;
                        cursorX = offsetX + cellSize * 6;
                        cursorY = offsetY + cellSize * 2;
                        repaint();
                    }
                } else {
                    selectedDay = selectedDay - 1;
                    cursorX = cursorX - cellSize;
                    repaint();
                }
                break;
            case RIGHT:
                // RIGHT from 2, 3 or 5 steps one cell right; from 4 it jumps to day 5 in the first
                // column of row 3; from 6 nothing changes.
                if ((selectedDay != 2) && (selectedDay != 3) &&
                (selectedDay != 5)){
                    if(selectedDay == 4){
                        selectedDay = selectedDay + 1;
                        cursorX = offsetX + cellSize * 0;
                        cursorY = offsetY + cellSize * 3;
                        repaint();
                    }
                } else {
                    selectedDay = selectedDay + 1;
                    cursorX = cursorX + cellSize;
                    repaint();
                }
                break;
            case FIRE:
                openDay();
                break;
            default:
                break;
        }

        // Runs after every key, including ignored ones, and prints the current selection to
        // standard output.
        System.out.println("DIA SELECCIONADO = "+selectedDay);

    }

    /**
     * processKey keeps selectedDay in 2..6, so one case always matches and replaces currentForm;
     * state 9 tells the controller's back handler to return to this canvas instead of the main
     * menu.
     */
    private void openDay(){
        switch (selectedDay){
            case 2:
                mainController.currentForm = mainController.pageFactory.fridayForm();
                break;
            case 3:
                mainController.currentForm = mainController.pageFactory.saturdayForm();
                break;
            case 4:
                mainController.currentForm = mainController.pageFactory.sundayForm();
                break;
            case 5:
                mainController.currentForm = mainController.pageFactory.mondayForm();
                break;
            case 6:
                mainController.currentForm = mainController.pageFactory.tuesdayForm();
                break;
        }

        mainController.screenState = 9;
        mainController.showForm();
    }

    /**
     * Back goes straight to the main menu, which resets the controller's screenState to 0; any
     * SCREEN-type command, not only openCommand, opens the selected day.
     */
    public final void commandAction(Command cmd, Displayable displ) {
        if (cmd == backCommand){
            mainController.showMenu();
        } else if (cmd == openCommand || cmd.getCommandType() == Command.SCREEN ){
            openDay();
        }
    }

}
