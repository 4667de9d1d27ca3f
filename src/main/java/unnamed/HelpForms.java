/*
 * Builds three help screens on demand, each a fresh Form with the same layout: a heading, two
 * left-aligned text blocks in the shared font, and a centered banner image. Every call reloads the
 * banner and overwrites the two item fields, and nothing is cached between calls, so the methods
 * can be called in any order and any number of times.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public final class HelpForms {

	/**
	 * Reassigned by every factory call, so these fields always refer to the items of the most
	 * recently built form; earlier forms keep their own items.
	 */
	private ImageItem  bannerItem = null, titleItem = null;
	/**
	 * Public and read only while a form is built, so replacing it affects only forms created
	 * afterwards.
	 */
	public  Font       font = Font.getFont(Font.FACE_MONOSPACE,
									       Font.STYLE_PLAIN,
									       Font.SIZE_SMALL);

	public final Form createInstructionsForm() {
		Form     form = new Form("Instrucciones");
		StringItem si1, si2;
		
		// With a null image only the label is shown, so this item acts as a centered heading;
		// LAYOUT_NEWLINE_AFTER pushes the next item onto a new line.
		titleItem  = new ImageItem("Instrucciones\n \n", null, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "..."); 
		// If the resource cannot be read, loadImage returns null and the banner shows nothing
		// instead of the form failing.
		bannerItem = new ImageItem("", loadImage("/res/banner.png"),
				                             Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "... ...");
		si1 = new StringItem("Desplazamiento:\n",
				"Puede usar el JoyStick (o bot\u00f3n central) del tel\u00e9fono para desplazarse arriba y abajo por los men\u00fas y los mapas interactivos.\n \n");
		si1.setLayout(Item.LAYOUT_LEFT);
				
		si2 = new StringItem("Selecci\u00f3n:\n",
				"Para entrar en cualquier men\u00fa pulse el bot\u00f3n central del JoyStick o el comando \"Abrir\" del men\u00fa.\n \n");
		si2.setLayout(Item.LAYOUT_LEFT);
				  
		si1.setFont(font);
		si2.setFont(font);
		
		// The order of the append calls sets the on-screen order: heading, the two text blocks,
		// then the banner last.
		form.append(titleItem);
		form.append(si1); 
		form.append(si2); 
		form.append(bannerItem);
		
		return form;
	} // createInstructionsForm()

	public final Form createAppForm() {
		Form     form = new Form("Obtener la aplicaci\u00f3n");
		StringItem si1, si2;

		// Same layout as the instructions form; only the heading and text blocks differ.
		titleItem  = new ImageItem("Obtener la aplicaci\u00f3n\n \n", null, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "..."); 
		bannerItem = new ImageItem("", loadImage("/res/banner.png"),
				                             Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "... ...");
		si1 = new StringItem("V\u00eda Bluetooth:\n",
				"Puede descargar gratuitamente esta aplicaci\u00f3n acerc\u00e1ndose a cualquier emisor desplegado en Las oficina de Turismo de El Espol\u00f3n, Palacio De Los Deportes de Logro\u00f1o y Kiosco de Murrieta n\u00ba 28...\n \n");
		si1.setLayout(Item.LAYOUT_LEFT);
				
		si2 = new StringItem("V\u00eda Web:\n",
				"Desde http://www.tourism.example/actual/movil/Actual09.jar directamente desde su m\u00f3vil o descargando el fichero Actual09.jar al PC y envi\u00e1ndolo al m\u00f3vil v\u00eda Bluetooth, cable de datos o tarjeta de memoria.\n \n");
		si2.setLayout(Item.LAYOUT_LEFT);
				
		si1.setFont(font);
		si2.setFont(font);
		
		form.append(titleItem);
		form.append(si1); 
		form.append(si2);
		form.append(bannerItem);
		
		return form;
	} // createAppForm()

	public final Form createBluetoothForm() {
		Form     form = new Form("Bluetooth");
		StringItem si1, si2;

		// This heading differs from the Form title passed to the constructor.
		titleItem  = new ImageItem("Configuraci\u00f3n Bluetooth\n \n", null, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "..."); 
		bannerItem = new ImageItem("", loadImage("/res/banner.png"),
				                             Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, "... ...");
		si1 = new StringItem("Configuraci\u00f3n:\n",
				"Para que otro tel\u00e9fono pueda recibir la aplicaci\u00f3n, el sistema Bluetooth del tel\u00e9fono debe estar activado y en modo visible (normalmente en Opciones, configuraci\u00f3n, conectividad...)\n \n");
		si1.setLayout(Item.LAYOUT_LEFT);
		
		si2 = new StringItem("Vinculaci\u00f3n:\n",
				"No es necesario vincular o asociar su tel\u00e9fono con el emisor. Autom\u00e1ticamente recibir\u00e1 un mensaje de descarga. Ac\u00e9ptelo. \n \nLa aplicaci\u00f3n se almacena en funci\u00f3n del telefono en: Aplicaciones, Juegos, Descargas, Extras, etc...\n \n");
		si2.setLayout(Item.LAYOUT_LEFT);
				  
		si1.setFont(font);
		si2.setFont(font);
		
		form.append(titleItem);
		form.append(si1); 
		form.append(si2); 
		form.append(bannerItem);
		
		return form;
	} // createBluetoothForm()
	
	/**
	 * Returns null on any failure after printing the stack trace, so callers must accept a missing
	 * image; ImageItem accepts a null image.
	 */
	private static Image loadImage(String resourceName) {
		Image image = null;
		
		try {
			image = Image.createImage(resourceName);
		
		} catch (Exception exception) {
			exception.printStackTrace();
		} // try
	
		return image;
	} // loadImage
} // class HelpForms
