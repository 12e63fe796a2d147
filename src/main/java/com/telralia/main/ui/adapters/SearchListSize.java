package com.telralia.main.ui.adapters;

/**
 * Tells the search screen how many results the list now shows.
 */
public interface SearchListSize {
    void getSearchListSize(int size);
}
