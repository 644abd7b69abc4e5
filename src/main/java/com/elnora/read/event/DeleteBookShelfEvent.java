/*
 * Wraps a list of DeleteStudyEvent items, held by reference, so changes the sender makes after
 * handing the list over are seen by readers.
 */
package com.elnora.read.event;

import java.util.List;

/**
 * 删除书架的事件
 */
public class DeleteBookShelfEvent {
    private List<DeleteStudyEvent> deleteBookShelfList;

    public DeleteBookShelfEvent(List<DeleteStudyEvent> deleteBookShelfList) {
        this.deleteBookShelfList = deleteBookShelfList;
    }

    public List<DeleteStudyEvent> getDeleteBookShelfList() {
        return deleteBookShelfList;
    }

    public void setDeleteBookShelfList(List<DeleteStudyEvent> deleteBookShelfList) {
        this.deleteBookShelfList = deleteBookShelfList;
    }
}
