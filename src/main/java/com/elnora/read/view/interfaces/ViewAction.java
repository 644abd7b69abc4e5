/*
 * Visibility contract for player overlay views, with each implementer keeping its hide reason.
 */
package com.elnora.read.view.interfaces;

/**
 * 播放器上层视图的显示/隐藏动作
 */
public interface ViewAction {

    /**
     * Normal：普通隐藏，下次可再显示；End：播放结束或出错时隐藏，需重新设为 Normal 才能显示
     */
    enum HideType {
        Normal, End
    }

    void reset();

    void show();

    void hide(HideType hideType);
}
