// Stand-in for the Skeleton library (com.ethanhua.skeleton), written for this project:
// a placeholder shown over a view while its data loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
