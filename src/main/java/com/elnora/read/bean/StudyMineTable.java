/*
 * Holds a boxed Long id, two text fields and five int counters or flags in mutable fields, with a
 * no-argument constructor and one that sets all eight fields at once.
 */
package com.elnora.read.bean;

public class StudyMineTable {

    /**
     * A Long rather than long, so it is null after the no-argument constructor and until setId,
     * and unboxing it to long in that state throws NullPointerException.
     */
    private Long id; //主键
    private String dictum; // 语录
    private String celebrity; // 名言
    private int studyRecordCount;// 学习记录
    private int collectCount;// 收藏数
    /**
     * todayStu, continueStu and continueReadCourse take any int; nothing here limits them to
     * particular values.
     */
    private int todayStu; // 今天是否学习了
    private int continueStu; // 是否连续学习
    private int continueReadCourse;// 是否连续读课

    public StudyMineTable() {
    }

    /**
     * Arguments are positional in declaration order; five of them are int, so passing collectCount
     * and studyRecordCount swapped, for example, still compiles and silently stores each in the
     * other's field.
     */
    public StudyMineTable(Long id, String dictum, String celebrity, int studyRecordCount,
                          int collectCount, int todayStu, int continueStu, int continueReadCourse) {
        this.id = id;
        this.dictum = dictum;
        this.celebrity = celebrity;
        this.studyRecordCount = studyRecordCount;
        this.collectCount = collectCount;
        this.todayStu = todayStu;
        this.continueStu = continueStu;
        this.continueReadCourse = continueReadCourse;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDictum() {
        return dictum;
    }

    public void setDictum(String dictum) {
        this.dictum = dictum;
    }

    public String getCelebrity() {
        return celebrity;
    }

    public void setCelebrity(String celebrity) {
        this.celebrity = celebrity;
    }

    public void setStudyRecordCount(int studyRecordCount) {
        this.studyRecordCount = studyRecordCount;
    }

    public int getStudyRecordCount() {
        return this.studyRecordCount;
    }

    public int getTodayStu() {
        return todayStu;
    }

    public void setTodayStu(int todayStu) {
        this.todayStu = todayStu;
    }

    public int getContinueStu() {
        return continueStu;
    }

    public void setContinueStu(int continueStu) {
        this.continueStu = continueStu;
    }

    public int getContinueReadCourse() {
        return continueReadCourse;
    }

    public void setContinueReadCourse(int continueReadCourse) {
        this.continueReadCourse = continueReadCourse;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }
}
