/*
 * Adds nothing of its own; it fixes the base's type argument to Double.
 */
package com.example.examination.model;

import com.example.examination.model.base.ResponseEntity;

public class VideoRecord extends ResponseEntity<Double> {
}
