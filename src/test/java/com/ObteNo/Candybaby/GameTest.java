/*
 * Drives the whole app through Robolectric: start() creates PickingMonkey, and the engine's frame
 * loop, posted on the main looper, only moves forward when frames() idles that looper. Input goes
 * through the real view: touch() turns game coordinates into view pixels, and the engine converts
 * them back. G's static fields, SoundManager's statics and the "PickingMonkey" preferences outlive
 * a start() within one test, so tests either set progress before opening a screen or clear fields
 * to prove that a later start reloads them.
 */
package com.ObteNo.Candybaby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game, played from its start (PickingMonkey) through the engine stand-in's view and frame loop. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	PickingMonkey start() {
		// Without media info for a source, the shadow MediaPlayer cannot be created; this gives
		// every source a 1000 ms duration so SoundManager can start the menu music.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.setupActivity(PickingMonkey.class);
	}

	static CCNode shown() {
		// Child 0 is the layer that each scene() method adds to its new scene.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	static void frames(int n) {
		// The director reposts its loop every (long)(1000/60) = 16 ms, so idling 16*n ms runs n
		// frames (frames(60) is about one second of game time).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
	}

	/** A touch at the game's coordinates, sent through the engine's view. */
	static void touch(int action, float x, float y) {
		View v = ((ViewGroup) PickingMonkey.app.findViewById(android.R.id.content)).getChildAt(0);
		// This is the inverse of convertToGL: x scales by view width over G.WIN_W, and y is
		// flipped because game y grows upward; for example y = G.WIN_H lands on pixel row 0 at the
		// top.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * v.getWidth() / G.WIN_W, (G.WIN_H - y) * v.getHeight() / G.WIN_H, 0));
	}

	static void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up at the same point, because the menu only fires an item when both touches hit
		// that item.
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void back() {
		PickingMonkey.app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static void throwBanana(float dx, float dy) {
		// Every throw starts at (400, 1000) in game space; (dx, dy) sets the swipe direction that
		// GameLayer turns into the throw angle, for example (0, -100) for straight down.
		touch(MotionEvent.ACTION_DOWN, 400, 1000);
		touch(MotionEvent.ACTION_UP, 400 + dx, 1000 + dy);
	}

	static int stored(String key) {
		// A key that was never saved reads as 0.
		return PickingMonkey.app.getSharedPreferences("PickingMonkey", 0).getInt(key, 0);
	}

	@Test
	public void startShowsMenuWithMusic() {
		start();
		assertTrue(shown() instanceof MenuLayer);
		assertTrue(SoundManager._music.isPlaying());
	}

	@Test
	public void mainMenu() {
		PickingMonkey app = start();
		press(392, 666);
		assertTrue(shown() instanceof LevelSetLayer);
		// Each back press returns to the main menu, and a back press on the main menu itself
		// finishes the activity.
		back();
		press(224, 512);
		assertTrue(shown() instanceof OptionLayer);
		back();
		press(544, 512);
		Intent rate = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/dev"));
		back();
		assertTrue(app.isFinishing());
	}

	@Test
	public void levelSelect() {
		start();
		// Progress is saved before level select opens, so the screen is built from it.
		G.saveLevelScore(1, 3, true);
		G.saveGameLevel(2, true);
		press(392, 666);
		CCNode level1 = ((LevelSetLayer) shown())._levelBtns.get(0);
		assertSame(CCTextureCache.sharedTextureCache().addImage("image/levelselect/score3.png"),
				((CCSprite) level1.getChildren().get(0)).displayedFrame().getTexture());
		press(480, 920);
		assertTrue(shown() instanceof LevelSetLayer);
		press(160, 920);
		assertEquals(1, ((GameLayer) shown())._level);
		back();
		assertTrue(shown() instanceof LevelSetLayer);
		press(380, 190);
		assertTrue(shown() instanceof MenuLayer);
		press(392, 666);
		back();
		assertTrue(shown() instanceof MenuLayer);
	}

	@Test
	public void options() {
		start();
		press(224, 512);
		OptionLayer options = (OptionLayer) shown();
		press(360, 768);
		assertNull(SoundManager._music);
		assertTrue(options._musicOff.getVisible());
		press(360, 768);
		assertTrue(SoundManager._music.isPlaying());
		press(360, 576);
		assertTrue(options._soundOff.getVisible());
		// The played list is cleared so that only the press made after sound was turned off is
		// checked.
		shadowOf(SoundManager._pool).clearPlayed();
		press(360, 768);
		assertFalse(shadowOf(SoundManager._pool).wasResourcePlayed(R.raw.buttonclick));
		press(400, 256);
		assertTrue(shown() instanceof MenuLayer);
		// The flags are set to 1 in memory only; a new start reloads the saved values, so a sum of
		// 0 shows that the saved "off" settings won.
		G.g_nMusicFlag = G.g_nSoundFlag = 1;
		start();
		assertEquals(0, G.g_nMusicFlag + G.g_nSoundFlag);
		press(224, 512);
		back();
		assertTrue(shown() instanceof MenuLayer);
	}

	@Test
	public void soundsFollowTheirFlags() {
		start();
		SoundManager.playEffect(R.raw.notbad);
		// The shadow pool never loads on its own; this fires the load listener, which is what
		// plays a first-time effect.
		shadowOf(SoundManager._pool).notifyResourceLoaded(R.raw.notbad, true);
		assertTrue(shadowOf(SoundManager._pool).wasResourcePlayed(R.raw.notbad));
		shadowOf(SoundManager._pool).clearPlayed();
		G.g_nSoundFlag = 0;
		SoundManager.playEffect(R.raw.notbad);
		assertFalse(shadowOf(SoundManager._pool).wasResourcePlayed(R.raw.notbad));
		SoundManager.stopBackgroundMusic();
		G.g_nMusicFlag = 0;
		SoundManager.playBackgroundMusic(R.raw.menu);
		assertNull(SoundManager._music);
	}

	@Test
	public void catchWinsAndUnlocks() {
		start();
		press(392, 666);
		press(160, 920);
		GameLayer game = (GameLayer) shown();
		// The monkey is held at the screen's middle column, the banana's x, so a straight-down
		// throw lands on it.
		game._monkey.setMoving(false);
		throwBanana(0, -100);
		frames(60);
		// The first try gives rank TRIES - 0 = 3; a win on the highest unlocked level unlocks
		// level 2.
		assertEquals(3, stored("LevelScore1"));
		assertEquals(2, stored("GameLevel"));
		// The game waits 2 s (120 frames) after the catch before switching, so 130 frames is
		// enough to reach the game over screen.
		frames(130);
		assertEquals(3, countLitStars());
	}

	@Test
	public void threeMissesLose() {
		start();
		press(392, 666);
		press(160, 920);
		GameLayer game = (GameLayer) shown();
		// The game waits until the first obstacle has moved to x ≥ 310, so the straight-down throw
		// ends as a miss (asserted as _try == 1).
		while (game._obstacles.get(0).getPosition().x < 310)
			frames(1);
		throwBanana(0, -100);
		frames(30);
		assertEquals(1, game._try);
		// Throws sideways leave through the right edge, then the left edge, which uses up the last
		// two tries.
		throwBanana(100, 0);
		frames(30);
		throwBanana(-100, 0);
		frames(30);
		assertFalse(G.g_fIsWin);
		frames(130);
		assertEquals(0, countLitStars());
		// The loss saves nothing: both the stored score and the in-memory score stay 0.
		assertEquals(0, stored("LevelScore1") + G.g_fLevelScore[0]);
		assertEquals(1, G.g_nGameLevel);
	}

	@Test
	public void secondTryRanksTwoAndKeepsBetterScoreAndUnlocks() {
		start();
		G.saveLevelScore(1, 3, true);
		G.saveGameLevel(3, true);
		// The scene is swapped directly, skipping menu navigation.
		CCDirector.sharedDirector().replaceScene(GameLayer.scene(1));
		GameLayer game = (GameLayer) shown();
		game._monkey.setMoving(false);
		throwBanana(100, 0);
		frames(30);
		throwBanana(0, -100);
		frames(60);
		// On the second try the rank is 3 - 1 = 2. The stored 3 stays because 2 does not beat it,
		// and GameLevel stays 3 because level 1 is not the highest unlocked level.
		assertEquals(2, game._rank);
		assertEquals(3, stored("LevelScore1"));
		assertEquals(3, stored("GameLevel"));
	}

	/**
	 * Compares texture identity, so this relies on the texture cache returning the same object for
	 * the same path.
	 */
	static int countLitStars() {
		int lit = 0;
		for (CCNode node : shown().getChildren())
			if (node instanceof CCSprite && ((CCSprite) node).displayedFrame().getTexture() == CCTextureCache.sharedTextureCache().addImage("image/play/score1.png"))
				lit++;
		return lit;
	}

	@Test
	public void gameOverButtons() {
		PickingMonkey app = start();
		CCDirector.sharedDirector().replaceScene(GameOverLayer.scene(20, 2));
		assertEquals(2, countLitStars());
		press(560, 282);
		assertEquals(1, ((GameLayer) shown())._level);
		CCDirector.sharedDirector().replaceScene(GameOverLayer.scene(20, 2));
		press(400, 307);
		assertEquals(20, ((GameLayer) shown())._level);
		CCDirector.sharedDirector().replaceScene(GameOverLayer.scene(20, 2));
		press(400, 72);
		assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
		press(240, 282);
		assertTrue(shown() instanceof MenuLayer);
		CCDirector.sharedDirector().replaceScene(GameOverLayer.scene(20, 2));
		back();
		assertTrue(shown() instanceof MenuLayer);
	}

	@Test
	public void progressPersistsAcrossStarts() {
		start();
		G.saveLevelScore(4, 2, true);
		G.saveGameLevel(5, true);
		// Clears the in-memory values so the next start has to read them back from the saved
		// preferences.
		G.g_fLevelScore[3] = G.g_nGameLevel = 0;
		start();
		assertEquals(2, G.g_fLevelScore[3]);
		assertEquals(5, G.g_nGameLevel);
	}
}
