/*
 * Holds the map's points of interest and the icons for their categories, and keeps a filtered view
 * of the points for one category at a time. The constructor must load the places before filtering,
 * because filterByCategory reads the places array. It starts with category 0, which no entry uses,
 * so filtered and results both begin as empty arrays rather than null.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class MapData {

	/**
	 * Indexes 1 to 3 line up with the category values used in loadPlaces; index 0 has no places
	 * and no icon.
	 */
	public String[] labels = { "Selecc. tipo",
	                           "Escenario Actual:",
	                           "Destino turístico:",
	                           "Parking:" };
			
	/**
	 * Sized from labels, so it has four slots; slot 0 stays null because the constructor fills
	 * only slots 1 to 3.
	 */
	public Image[] icons = new Image[labels.length];
	/**
	 * results starts as an empty array; filtered is replaced as a whole on each filterByCategory
	 * call.
	 */
	public Place[] places, results, filtered; 
	
	// Constructor.
	public MapData() {
		
		// Load categories' icons.
		icons[1] =  loadImage("/res/puntos/imagenpunto1.png");
		icons[2] =  loadImage("/res/puntos/imagenpunto2.png");
		icons[3] =  loadImage("/res/puntos/imagenpunto3.png");
		
		loadPlaces();
		
		filterByCategory(0);
		clearResults();
	} // constructor

	private void clearResults() {
		results = new Place[0];
	} // clearResults()
	
	/**
	 * Fills 39 entries: 13 in category 1, 16 in category 2 and 10 in category 3. Some titles and
	 * coordinates repeat across categories, so one spot can appear under more than one category.
	 */
	private void loadPlaces() {

		/*
		
		* Cada punto indica:
		*  posición en X en el mapa (px),
		*  posición en Y en el mapa (px),
		*  categoría del punto,
		*  Cadena de título del pdi,
		*  y dos valores de imagen que no se usan aquí.
		
		*/
		
		 places = new Place[] {
		  new Place(505, 405, 1, "Centro Cultural IberCaja", 0, 0),
		  new Place(534, 396, 1, "Plaza del parlamento", 0, 1),
		  new Place(515, 418, 1, "La Gota de Leche", 0, 2),
		  new Place(612, 419, 1, "Caf\u00e9 La Musa", 0, 3),
		  new Place(656, 385, 1, "Casa Imagen", 0, 4),
		  new Place(703, 450, 1, "C\u00edrculo Logro\u00f1\u00e9s", 0, 5),
		  new Place(727, 410, 1, "Escuela de Artes", 0, 6),
		  new Place(524, 445, 1, "Teatro Bret\u00f3n de los Herreros", 0, 7),
		  new Place(632, 460, 1, "Paseo del Espol\u00f3n", 0, 8),
		  new Place(660, 507, 1, "Sala Gonzalo de Berceo", 0, 9),
		  new Place(299, 712, 1, "Cines Golem", 0, 10),
		  new Place(392, 808, 1, "Palacio de los Deportes", 0, 11),
		  new Place(880, 664, 1, "Museo W\u00fcrth La Rioja", 0, 12),

		  new Place(529, 331, 2, "Parque del Ebro", 1, 0),
		  new Place(529, 383, 2, "Muralla del Revell\u00edn", 1, 1),
		  new Place(534, 396, 2, "Plaza del parlamento", 1, 2),
		  new Place(538, 420, 2, "Plaza de San Agust\u00edn", 1, 3),
		  new Place(556, 407, 2, "Calle Laurel (Tapeo)", 1, 4),
		  new Place(556, 371, 2, "Iglesia de Santiago El Real", 1, 5),
		  new Place(572, 420, 2, "Mercado de San Blas (Abastos)", 1, 6),
		  new Place(582, 292, 2, "Puente de Hierro", 1, 7),
		  new Place(612, 420, 2, "Plaza del Mercado", 1, 8),
		  new Place(632, 438, 2, "Concatedral de Santa Mar\u00eda La Redonda", 1, 9),
		  new Place(632, 460, 2, "Paseo del Espol\u00f3n", 1, 10),
		  new Place(626, 418, 2, "Calle San Juan (Tapeo)", 1, 11),
		  new Place(654, 381, 2, "Iglesia de Palacio", 1, 12),
		  new Place(654, 398, 2, "Plaza de San Bartolom\u00e9", 1, 13),
		  new Place(658, 286, 2, "Puente de Piedra", 1, 14),
		  new Place(680, 430, 2, "Glorieta del Dr. Zub\u00eda", 1, 15),

		  new Place(731, 412, 3, "Ayuntamiento", 2, 0),
		  new Place(640, 448, 3, "Espol\u00f3n", 2, 1),
		  new Place(607, 493, 3, "Plaza de La Paz", 2, 2),
		  new Place(519, 480, 3, "Gran V\u00eda", 2, 3),
		  new Place(517, 389, 3, "Murrieta", 2, 4),
		  new Place(426, 817, 3, "Palacio de los Deportes", 2, 5),
		  new Place(719, 552, 3, "Av. Jorge Vig\u00f3n", 2, 6),
		  new Place(434, 529, 3, "P\u00e9rez Gald\u00f3s 45", 2, 7),
		  new Place(401, 108, 3, "Ferial", 2, 8),
		  new Place(224, 717, 3, "Siete Infantes de Lara", 2, 9)
		 };
	}
	
	/**
	 * Makes two passes: the first counts matches so filtered is sized exactly, and the second
	 * copies them in their original order. For example, category 3 gives a 10-element array, and 0
	 * or any unknown value gives an empty one.
	 */
	public final void filterByCategory(int category) {
		
		// Count places belonging to the given category.
		
		int count = 0;
		int i, n  = places.length;
		
		for (i = 0; i < n; i++) {
			if (places[i].category == category)
				count++;
		} // for
		
		//  Fill the filtered[] array.
		
		filtered  = new Place[count];
		int index = 0;
		
		for (i = 0; i < n; i++) {
			if (places[i].category == category) {
				// index stays below count because both loops test the same condition over the same
				// unchanged array.
				filtered[index] = places[i];
				index++;
			} // if
		} // for
	} // filterByCategory()

	/**
	 * Unlike the helper in HelpForms, this swallows failures silently, leaving that icon slot
	 * null.
	 */
	static Image loadImage(String resourceName) {
		Image image = null;
		
		try {
			image = Image.createImage(resourceName);
		
		} catch (Exception exception) {
		} // try
	
		return image;
	} // loadImage
} // class MapData
