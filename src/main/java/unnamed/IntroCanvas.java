/*
 * Full-screen intro picture whose timer closes the application. The constructor picks an image
 * folder from the canvas width and shows itself, paint centres the picture on a flat background,
 * and showNotify starts a 4-second timer. When it fires, IntroDismissTask calls dismiss, which
 * cancels the timer and calls destroyApp(true) and then notifyDestroyed on control.
 */
package unnamed;

import actual09.Control;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class IntroCanvas extends Canvas {

    private  Display display;
    private  Control control;

    // Esperar la finalización de un temporizador
    private Timer timer = new Timer();

    // Parámetros para la imagen a utilizar
    private String imagePath = "";

    public IntroCanvas(Display display, Control control) {
        this.display = display;
        this.control = control;
        // Later tests overwrite earlier ones, so the widest matching folder wins: a 176-pixel
        // canvas passes the first two tests and gets /res/176/, while at 126 or less the path
        // stays empty.
        if(getWidth() > 126) imagePath = "/res/128/";
        if(getWidth() > 174) imagePath = "/res/176/";
        if(getWidth() > 238) imagePath = "/res/240/";
        // Mostrar el lienzo de presentación
        this.display.setCurrent(this);
    }

    void dismiss() {
        // Terminar el temporizador
        this.timer.cancel();
        this.control.destroyApp(true);
        this.control.notifyDestroyed();
    }

    /**
     * Key input is ignored, so only the timer leaves this screen.
     */
    public final void keyPressed(int keyCode) {
    }

    public final void pointerPressed(int x, int y) {
    }

    public final void paint(Graphics g) {
        g.setColor(0xA2D3E0);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Cargar la imagen
        try{
            Image img = Image.createImage( imagePath+"portada1.png");
            int x = (getWidth()-img.getWidth()) / 2;
            int y = (getHeight()-img.getHeight()) / 2;
            g.drawImage(img, x, y, 0);
        }catch(Exception ex){
        }
    }

    public final void showNotify() {
        this.timer.schedule(new IntroDismissTask(this), 4000L);
    }
}
