/*
 * Holds the game's shared static state and persists it in the "PickingMonkey" shared preferences.
 * That state covers screen size, a scale divisor, audio flags, the unlocked level and per-level
 * scores. loadGameInfo fills the fields from storage with defaults, and saveGameInfo writes them
 * all back and commits. saveGameLevel and saveLevelScore each update one field and its key.
 * watchAngle is a separate helper that turns two points into a direction in degrees.
 */
package com.ObteNo.Candybaby;

import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class G {
	public static final String APP_ID = "YOUR_APP_ID";
		
	public static float WIN_W = 800,WIN_H = 1280;
	public static int g_nGameNumber = 0;
	public static int g_nGameScore = 0;
	public static int g_nGameLevel = 0;
	public static int g_nMusicFlag = 1;
	public static int g_nSoundFlag = 1;
	public static boolean g_fIsWin = false;
	/**
	 * Index i holds the rating of level i+1 and is stored under the key LevelScore(i+1), so index
	 * 0 maps to LevelScore1.
	 */
	public static int[] g_fLevelScore = new int[20]	;//0:not good 1:not bad 2:good 3 great
	public static int g_Rate = 1;
	public static float GRAVITY_RATE = 20.0f;
	
	public static KeyLayer keyLayer=null;
	
	public static void loadGameInfo(){
		SharedPreferences setting;
		setting = CCDirector.sharedDirector().getActivity().getSharedPreferences("PickingMonkey", 0);
		 g_nMusicFlag = setting.getInt("MusicFlag", 1);
		 g_nSoundFlag = setting.getInt("SoundFlag", 1);
					
		 // Defaults to 1 so a fresh install has the first level open, since the level screen
		 // unlocks every index below this value.
		 g_nGameLevel = setting.getInt("GameLevel", 1);
		String stringscore;
		for(int i=0;i<20;i++){
			stringscore  = String.format("LevelScore%d",i+1);
			g_fLevelScore[i] = setting.getInt(stringscore,0);
		}
	}
	public static void saveGameInfo(){
		SharedPreferences.Editor settingEdit;
		settingEdit = CCDirector.sharedDirector().getActivity().getSharedPreferences("PickingMonkey", 0).edit();
	    
		settingEdit.putInt("MusicFlag", g_nMusicFlag);
		settingEdit.putInt("SoundFlag", g_nSoundFlag);
		settingEdit.putInt("GameLevel", g_nGameLevel);
		String stringscore;
		for(int i=0;i<20;i++){
			stringscore  = String.format("LevelScore%d",i+1);
			settingEdit.putInt(stringscore,g_fLevelScore[i]);
		}
		settingEdit.commit();
	}
	public static void  saveGameLevel(int nGameLevel,boolean saveFlush){
		SharedPreferences setting = CCDirector.sharedDirector().getActivity().getSharedPreferences("PickingMonkey", 0);
		g_nGameLevel = nGameLevel;	
		SharedPreferences.Editor settingEdit = setting.edit();
		settingEdit.putInt("GameLevel", g_nGameLevel);
		// With saveFlush false the editor is never committed, so only the static field changes.
		if(saveFlush)
			settingEdit.commit();
	}
	public static void saveLevelScore(int level,int score,boolean saveFlush){
		SharedPreferences setting = CCDirector.sharedDirector().getActivity().getSharedPreferences("PickingMonkey", 0);
		// level is 1-based here; a value outside 1 to 20 throws an array index exception.
		g_fLevelScore[level-1] = score;
		String stringscore;
		stringscore  = String.format("LevelScore%d",level);
		SharedPreferences.Editor settingEdit = setting.edit();
		settingEdit.putInt(stringscore, score);
		if(saveFlush)
			settingEdit.commit();
	}
	
	public static float watchAngle(CGPoint start,CGPoint end){
			float angle = 0;
			CGPoint pos = CGPoint.ccp(end.x-start.x, end.y-start.y);
			// Worked cases: delta (1,-1) gives atan(-1) = -45, then +360 gives 315. Delta (-1,-1)
			// gives 45, then +180 gives 225. Results run from 0 up to below 360, counterclockwise
			// from +x.
			angle =(float)( Math.atan(pos.y/pos.x)*180/Math.PI);
			if(pos.x<0)
				angle +=180;
			if(pos.x==0 && pos.y>0)
				angle = 90;
			if(pos.x==0 && pos.y<0)
				angle = 270;
			if(pos.x>0 && pos.y<0)
				angle +=360;
			if(pos.x==0 && pos.y==0)
				angle = 0;
			
			return angle;
		}
	
}
