/*
 * Mutable holder: all four strings start null and are filled one at a time through the setters, so
 * any getter returns null until its setter runs.
 */
package com.jalleza.webcontxt.model;

/** One review row, filled by hand from the feedback JSON; by holds the reviewer's JSON text. */
public class FeedbackInfoModel {
    private String star, created, review, by;

    public void setStar(String star) { this.star = star; }
    public String getCreated() { return created; }
    public void setCreated(String created) { this.created = created; }
    public String getReview() { return review; }
    public void setReview(String review) { this.review = review; }
    public String getBy() { return by; }
    public void setBy(String by) { this.by = by; }
}
