/*
 * Timed splash screen. The constructor stores an image name and shows itself, and paint draws that
 * image centred on a flat background, loading it from a folder chosen by width. showNotify
 * schedules a DismissTask that calls dismiss after 3 seconds. dismiss cancels the timer and passes
 * the display to next through showOn. Key and pointer input are ignored.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {

    private  Display display;
    private  MainController next;

    // Esperar la finalización de un temporizador
    private Timer timer = new Timer();

    // Parámetros para la imagen a utilizar
    private String imagePath = "";

    public SplashCanvas(Display display, MainController next, String img) {
        this.display = display;
        this.next = next;
        imagePath = img;
        // Mostrar el lienzo de presentación
        this.display.setCurrent(this);
    }

    void dismiss() {
        // Terminar el temporizador
        this.timer.cancel();
        // Ir al controlador de ventanas
        this.next.showOn(display);
    }

    public final void keyPressed(int keyCode) {
    }

    public final void pointerPressed(int x, int y) {
    }

    public final void paint(Graphics g) {
        String folder = "";
        // Unlike in IntroCanvas, the folder is chosen on every paint, so a width change between
        // paints can switch folders; a failed load leaves just the background.
        if(getWidth() > 126) folder = "/res/128/";
        if(getWidth() > 174) folder = "/res/176/";
        if(getWidth() > 238) folder = "/res/240/";
        g.setColor(0xA2D3E0);
        g.fillRect(0, 0, getWidth(), getHeight());
        // Cargar la imagen
        try{
            Image img = Image.createImage( folder+imagePath);
            int x = (getWidth()-img.getWidth()) / 2;
            int y = (getHeight()-img.getHeight()) / 2;

            // Dibujar la imagen
            g.drawImage(img, x, y, 0);

        }catch(Exception ex){
        }
    }

    public final void showNotify() {
        // The delay is 3000 ms, a second shorter than IntroCanvas's 4000 ms.
        this.timer.schedule(new DismissTask(this), 3000L);
    }
}
