package actual09;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.MainController;
import unnamed.SplashCanvas;

public class Control extends MIDlet
{

public static int LeftSoftKey, RightSoftKey;
public Display display;
public MainController miInterfaz;
public SplashCanvas miPresentacion ;
    
    public void startApp() {
        
        display = Display.getDisplay(this);
        // The controller is built first because SplashCanvas takes it, along with the display, in
        // its constructor.
        miInterfaz = new MainController(this);
        miPresentacion = new SplashCanvas( display, miInterfaz, "portada1.png");
        miPresentacion.setFullScreenMode(true);
       
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

}
