/*
 * Stores one point's map pixel position, category and title; the constructor's last two arguments
 * are discarded.
 */
package unnamed;

public final class Place {

	public Place(int positionX0, int positionY0, int category0, String title0, int pictureTrack0, int pictureFrame0)
	{ 
		positionX = positionX0;
		positionY = positionY0;
		category  = category0;
		title     = title0; 
	}
	
	public int    positionX;
	public int    positionY;
	public int    category;
	public String title; 
}
