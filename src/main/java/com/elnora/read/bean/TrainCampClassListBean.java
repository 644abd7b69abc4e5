/*
 * Pairs a trainingCampClassifyName string with a trainList of TrainCampDataVo entries. Both start
 * null, and the getter returns the list it holds rather than a copy.
 */
package com.elnora.read.bean;

import java.util.List;

public class TrainCampClassListBean {
    private String trainingCampClassifyName;
    private List<TrainCampDataVo> trainList;

    public String getTrainingCampClassifyName() {
        return trainingCampClassifyName;
    }

    public void setTrainingCampClassifyName(String trainingCampClassifyName) {
        this.trainingCampClassifyName = trainingCampClassifyName;
    }

    public List<TrainCampDataVo> getTrainList() {
        return trainList;
    }

    public void setTrainList(List<TrainCampDataVo> trainList) {
        this.trainList = trainList;
    }

}
