/*
 * Adds to BaseResponse an ArrayList of SimilarProductResult; the field is public as well as behind
 * a getter and setter.
 */
package com.telralia.models.response;

import java.util.ArrayList;

public class SimilarProductResponse extends BaseResponse{

    public ArrayList<SimilarProductResult> result;

    public ArrayList<SimilarProductResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<SimilarProductResult> result) {
        this.result = result;
    }
}
