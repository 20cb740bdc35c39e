/*
 * Takes one reading from the microphone when the screen opens, or once the record permission is
 * granted. measure records one buffer of 16-bit mono samples at 8000 Hz on a background thread,
 * then turns their mean square into decibels.
 */
package com.quarevex.sjwnykqml.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;

import java.util.Locale;

/**
 * 噪音检测: reads a short buffer from the microphone and shows its level in dB.
 */
public class TestNoiceActivity extends ToolActivity {
    private static final int SAMPLE_RATE = 8000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpTool("噪音检测", null, null);
        // If the permission is already held, it measures at once; otherwise the result callback
        // decides.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            measure();
        } else {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the request is interrupted; that counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            measure();
        } else {
            tv_result.setText("未获得录音权限，无法检测噪音");
        }
    }

    private void measure() {
        runInBackground(() -> {
            // The smallest buffer the device accepts for this format; it also sets how many
            // samples are read.
            int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            short[] buffer = new short[size];
            record.startRecording();
            // One blocking read. It returns the count read, or a negative error code.
            int read = record.read(buffer, 0, size);
            // The recorder is stopped and released before the math, so the microphone is freed on
            // the success path too.
            record.stop();
            record.release();
            // Zero or an error code leaves nothing to average.
            if (read <= 0) {
                return "录音失败";
            }
            // E.g. samples 100 and -100 give a mean square of 10000, so 10 * log10(10000) = 40.0
            // dB.
            double sum = 0;
            for (int i = 0; i < read; i++) {
                // Each square fits an int, since 32768 squared is 1073741824; the sum is kept in a
                // double.
                sum += buffer[i] * buffer[i];
            }
            // The level of the mean square amplitude; silence shows as 0 dB.
            return String.format(Locale.CHINA, "当前噪音：%.1f dB", Math.max(0, 10 * Math.log10(sum / read)));
        });
    }
}
