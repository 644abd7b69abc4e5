// Stand-in for the Aliyun player SDK (not served): the info codes the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart, BufferedPosition, CurrentPosition
}
