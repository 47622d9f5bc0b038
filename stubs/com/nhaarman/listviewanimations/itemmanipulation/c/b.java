package com.nhaarman.listviewanimations.itemmanipulation.c;

import android.view.ViewGroup;

/**
 * Stand-in for the list animations library's dismiss callback: told which rows were dismissed for
 * good, highest position first.
 */
public interface b {
    void a(ViewGroup listView, int[] reverseSortedPositions);
}
