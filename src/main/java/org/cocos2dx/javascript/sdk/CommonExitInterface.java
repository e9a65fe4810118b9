package org.cocos2dx.javascript.sdk;

/**
 * Told when the user confirms leaving the game.
 */
public interface CommonExitInterface {
    void onExitConfirm();
}
