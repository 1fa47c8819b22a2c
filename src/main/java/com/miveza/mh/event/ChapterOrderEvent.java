package com.miveza.mh.event;

import app.main.core.event.ChapterEvent;

/** The same event as ChapterEvent under the name the chapter dialog posts it by. */
public class ChapterOrderEvent extends ChapterEvent {

    public ChapterOrderEvent(boolean order) {
        super(order);
    }
}
