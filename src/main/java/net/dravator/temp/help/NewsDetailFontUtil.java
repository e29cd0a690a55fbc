package net.dravator.temp.help;

import android.content.Context;

import net.dravator.temp.file.SharedPreferencesDao;

/**
 * Cycles the stored font level between 1 and 4, keeps each step and reports it to the listener;
 * setFontSizeListener must be called before font().
 */
public class NewsDetailFontUtil {
	
	
	private final int MOEEBIGSIZE = 4;
	private final int BIGSIZE = 3;
	private final int NORMALSIZE = 2;
	private final int SMALLSIZE = 1;
	
	private int fontSize = 0;
	
	private boolean add = true;
	
	private IFontSizeListener fontSizeListener;
	
	private final Context context;
	
	public NewsDetailFontUtil(Context context){
		this.context = context;
		fontSize = SharedPreferencesDao.getFontSize(context);
		
		// A stored 0 means no size has been saved yet, so the level starts at 2, the normal size.
		if(fontSize == 0){
			fontSize = 2;
		}
		// A saved largest size can only shrink.
		add = fontSize < MOEEBIGSIZE;
		
	}
	
	/**
	 * Steps the font size up to the largest size, then back down to the smallest,
	 * flipping direction at each end.
	 */
	public void font(){
		
		if(add){
			if(fontSize < MOEEBIGSIZE){
				fontSize++;
				// On reaching 4 the direction flips to shrinking and the listener gets the new
				// direction, false; hitting 1 below flips it back to true.
				if(fontSize == MOEEBIGSIZE)
					fontSizeListener.fontChange(add = !add ? true : false);
			}
			// Unlike the shrinking branch, this still reports the size when it is already at 4.
			fontSizeListener.setFontSize(fontSize);
			SharedPreferencesDao.saveFontSize(context, fontSize);
		}else{
			if(fontSize>SMALLSIZE){
				fontSize--;
				if(fontSize == SMALLSIZE)
					fontSizeListener.fontChange(add = !add ? true : false);
				fontSizeListener.setFontSize(fontSize);
				SharedPreferencesDao.saveFontSize(context, fontSize);
			}
		}

	}
	
	public void setFontSizeListener(IFontSizeListener fontSizeListener) {
		this.fontSizeListener = fontSizeListener;
		// The listener starts from the direction that the saved size gives.
		fontSizeListener.fontChange(add);
	}
	
	public interface IFontSizeListener{
		public void fontChange(boolean change);
		
		public void setFontSize(int font);
	}
	
}
