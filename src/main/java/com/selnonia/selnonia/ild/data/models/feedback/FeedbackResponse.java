package com.selnonia.selnonia.ild.data.models.feedback;

/**
 * Body of a /feedback reply; the app reads only its status code.
 */
public class FeedbackResponse {
}
