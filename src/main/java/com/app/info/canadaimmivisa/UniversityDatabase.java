/*
 * Holds one university listing as six final strings fixed at construction. The university list
 * adapter displays and searches name, course, level and province, builds a "tel:" URI from Number
 * for the dialer, and opens Address as a URI with ACTION_VIEW.
 */
package com.app.info.canadaimmivisa;

public class UniversityDatabase {
    private final String University_Name;
    private final String Course;
    private final String Level;
    private final String Province;
    /**
     * Number is plain text, and nothing checks its format before it is joined to "tel:".
     */
    private final String Number;
    private final String Address;

    public UniversityDatabase(String University_Name,
                              String Course,
                              String Level,
                              String Province,
                              String Number,
                              String Address
                              ) {
        this.University_Name = University_Name;
        this.Course = Course;
        this.Level = Level;
        this.Province = Province;
        this.Number = Number;
        this.Address = Address;
    }
    public String getUniversity_Name() {
        return University_Name;
    }
    public String getCourse() {
        return Course;
    }
    public String getLevel() {
        return Level;
    }
    public String getProvince() {
        return Province;
    }
    public String getNumber() { return Number; }
    public String getAddress() { return Address; }
}
