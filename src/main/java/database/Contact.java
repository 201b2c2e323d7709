/*
 * Mutable holder for one stored row: an int id and nine strings, each read and written through its
 * own getter and setter. The nine-string constructor builds a row not yet stored and leaves id at
 * 0. The ten-argument constructor chains to it and then adds the id.
 */
package database;

/**
 * One row for DatabaseHandler. For an attendance scan: user id, unique code (username), scan time
 * (email), "attendance" (phone), and the status / upload status "505" until it is sent.
 */
public class Contact {
    private int id;
    /**
     * All null after the no-argument constructor.
     */
    private String mUserId, mUsername, mEmail, mPhone, mComment, question, answer, status, statusUpload;

    public Contact() {
    }

    /**
     * Arguments follow the field order above. Because all nine are Strings, swapping two still
     * compiles, so check the order at each call.
     */
    public Contact(String mUserId, String mUsername, String mEmail, String mPhone, String mComment,
                   String question, String answer, String status, String statusUpload) {
        this.mUserId = mUserId;
        this.mUsername = mUsername;
        this.mEmail = mEmail;
        this.mPhone = mPhone;
        this.mComment = mComment;
        this.question = question;
        this.answer = answer;
        this.status = status;
        this.statusUpload = statusUpload;
    }

    public Contact(int id, String mUserId, String mUsername, String mEmail, String mPhone, String mComment,
                   String question, String answer, String status, String statusUpload) {
        // this(...) must be the first statement, so the id is set after the nine strings are
        // copied.
        this(mUserId, mUsername, mEmail, mPhone, mComment, question, answer, status, statusUpload);
        this.id = id;
    }

    /**
     * Accessor names keep the field spelling, hence getmEmail and get_status.
     */
    public int getID() { return id; }
    public void setID(int id) { this.id = id; }
    public String getmUserId() { return mUserId; }
    public void setmUserId(String mUserId) { this.mUserId = mUserId; }
    public String getmUsername() { return mUsername; }
    public void setmUsername(String mUsername) { this.mUsername = mUsername; }
    public String getmEmail() { return mEmail; }
    public void setmEmail(String mEmail) { this.mEmail = mEmail; }
    public String getmPhone() { return mPhone; }
    public void setmPhone(String mPhone) { this.mPhone = mPhone; }
    public String getmComment() { return mComment; }
    public void setmComment(String mComment) { this.mComment = mComment; }
    public String getQuestion() { return question; }
    public void setQuestion(String question) { this.question = question; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public String get_status() { return status; }
    public void set_status(String status) { this.status = status; }
    public String get_statusUpload() { return statusUpload; }
    public void set_statusUpload(String statusUpload) { this.statusUpload = statusUpload; }
}
