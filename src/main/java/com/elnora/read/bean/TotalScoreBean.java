/*
 * Holds an int totle and a CommentVo list scoreList. totle is set on its own and is not computed
 * from the size of scoreList.
 */
package com.elnora.read.bean;

import java.util.List;

public class TotalScoreBean {

    private int totle;
    private List<CommentVo> scoreList;

    public List<CommentVo> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<CommentVo> scoreList) {
        this.scoreList = scoreList;
    }

    public int getTotle() {
        return totle;
    }

    public void setTotle(int totle) {
        this.totle = totle;
    }

}
