package com.ObteNo.Candybaby;

import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Effects play through a SoundPool, each loaded on its first call and played as soon as it has
 * loaded; the background music loops in a MediaPlayer. Effects play only while G.g_nSoundFlag is
 * 1, music only while G.g_nMusicFlag is 1.
 */
public class SoundManager {
	static SoundPool _pool = new SoundPool.Builder().setMaxStreams(4).build();
	/**
	 * The pool's sound id of each raw resource that has been asked for.
	 */
	static HashMap<Integer,Integer> _sounds = new HashMap<Integer,Integer>();
	static MediaPlayer _music;

	static{
		_pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener(){
			public void onLoadComplete(SoundPool pool, int sound, int status){
				pool.play(sound, 1, 1, 0, 0, 1);
			}
		});
	}
	public static void playEffect(int resId){
		if(G.g_nSoundFlag != 1)
			return;
		Integer sound = _sounds.get(resId);
		if(sound == null)
			_sounds.put(resId, _pool.load(PickingMonkey.app, resId, 1));
		else
			_pool.play(sound, 1, 1, 0, 0, 1);
	}
	public static void playBackgroundMusic(int resId){
		if(G.g_nMusicFlag != 1)
			return;
		stopBackgroundMusic();
		_music = MediaPlayer.create(PickingMonkey.app, resId);
		_music.setLooping(true);
		_music.start();
	}
	public static void stopBackgroundMusic(){
		if(_music != null){
			_music.release();
			_music = null;
		}
	}
}
