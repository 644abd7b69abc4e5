/*
 * Bundles one reading group entry: an activity, a book, a team and a list of leaders, shaped like
 * the Javadoc sample payload. Each part is set and read by reference, with no link between the
 * parts, so the book here is separate from any bookList inside the activity.
 */
package com.elnora.read.bean;

import java.util.List;

/**
 * Unlike CoReadActivityVo, this class does not implement Serializable, so Java serialization of a
 * group fails even though its activity field could be serialized on its own.
 */
public class CoReadGroupBean {

    /**
     * activity : {"activityId":74,"roomName":"共读直播间2","activityTitle":"共读奇点","activityDesc":"描述","startTime":1512893583000,"estimatedTime":1512893583000,"status":2,"onlineCount":0,"appointCount":1,"appointStatus":2}
     * book : {"bannerUrl":"bannerUrl","bookName":"书名","content":"内容介绍","bookId":999,"bookAuthor":"未知作者","bookIntro":"图书介绍","authorIntro":"作者介绍","coverImage":"封面图url"}
     * team : {"leaderId":"领读人id","teamId":2,"teamName":"小组名称","teamIntro":"小组简介","leaderName":"领读人姓名","headUrl":"领读人头像","adminId":"领读人管理员id","totalUserCount":2,"isTeam":1,"userOrgId":1,"teamCreator":1,"registTeamCount":1,"totalCoReadCount":1,"flag":1,"slogan":"slogan","userId":"用户id","userNickname":"用户昵称","userPhotoUrl":"用户头像","companyJobName":"用户职业","companyName":"用户公司"}
     * leaderList : [{"ruleId":1,"leaderId":1,"feafureId":1,"flag":1,"leadName":"领读人姓名","leadHeadUrl":"领读人头像","leaderAdminId":1,"intro":"领读人简介","credit":"领读人徽章url"}]
     */

    private CoReadActivityVo activity;
    private CoReadBookVo book;
    private TeamBean team;
    /**
     * leaderList is the caller's own list, and it is null, not empty, until setLeaderList runs.
     */
    private List<LeaderBean> leaderList;

    public List<LeaderBean> getLeaderList() {
        return leaderList;
    }

    public void setLeaderList(List<LeaderBean> leaderList) {
        this.leaderList = leaderList;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public CoReadBookVo getBook() {
        return book;
    }

    public void setBook(CoReadBookVo book) {
        this.book = book;
    }

    public CoReadActivityVo getActivity() {
        return activity;
    }

    public void setActivity(CoReadActivityVo activity) {
        this.activity = activity;
    }
}
