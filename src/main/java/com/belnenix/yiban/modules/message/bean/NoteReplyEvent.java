/*
 * Immutable event that carries a refresh flag together with a type, a note id and a reply id. All
 * four values are fixed in the constructor and are only read afterwards.
 */
package com.belnenix.yiban.modules.message.bean;

public class NoteReplyEvent {

    private boolean refresh;
    private int type;
    private int noteId;
    private int noteReplyId;

    public NoteReplyEvent(boolean refresh, int type, int noteId, int noteReplyId) {
        this.refresh = refresh;
        this.type = type;
        this.noteId = noteId;
        this.noteReplyId = noteReplyId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public int getType() {
        return type;
    }

    public int getNoteId() {
        return noteId;
    }

    public int getNoteReplyId() {
        return noteReplyId;
    }
}
