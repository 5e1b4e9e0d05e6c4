/*
 * Serializable holder for a single name, exposed through getName.
 */
package com.example.examination.model;

import java.io.Serializable;

public class CoursePdfInfo implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
