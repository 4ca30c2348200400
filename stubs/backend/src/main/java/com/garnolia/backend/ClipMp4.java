/*
 * Builds once, when the class loads, a fixed MP4 holding 80,000 samples of a 440 Hz sine at
 * amplitude 8000, stored as 16-bit little-endian PCM inside ftyp, moov and mdat boxes. moov is
 * built twice: the first pass uses offset 0 only to learn its size, so that the second pass can
 * point the chunk offset just past mdat's 8-byte header.
 */
package com.garnolia.backend;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The seeded clip's stream (/pages/clip.mp4): an MP4 (ISO base media file) of ten seconds of a
 * 440 Hz tone, one track of 16-bit little-endian PCM ('sowt') at 8 kHz, mono, its index (moov) before its
 * samples (mdat) so that a player reads it from the start.
 */
final class ClipMp4 {

    static final int RATE = 8000;
    static final int SECONDS = 10;
    static final byte[] BYTES = build();

    private ClipMp4() {
    }

    private static byte[] build() {
        int samples = RATE * SECONDS;
        ByteBuffer pcm = ByteBuffer.allocate(2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < samples; i++) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / RATE)));
        byte[] ftyp = box("ftyp", ascii("isom"), i32(0x200), ascii("isomiso2mp41"));
        // The samples follow ftyp, moov and mdat's header; moov's size doesn't depend on that offset.
        int moovSize = moov(samples, 0).length;
        return cat(ftyp, moov(samples, ftyp.length + moovSize + 8), box("mdat", pcm.array()));
    }

    private static byte[] moov(int samples, int dataOffset) {
        byte[] matrix = cat(i32(0x10000), i32(0), i32(0), i32(0), i32(0x10000), i32(0), i32(0), i32(0), i32(0x40000000));
        byte[] mvhd = box("mvhd", i32(0), i32(0), i32(0), i32(RATE), i32(samples), i32(0x10000), i16(0x100), new byte[10],
                matrix, new byte[24], i32(2));
        byte[] tkhd = box("tkhd", i32(7), i32(0), i32(0), i32(1), i32(0), i32(samples), new byte[8], i16(0), i16(0), i16(0x100),
                i16(0), matrix, i32(0), i32(0));
        byte[] mdhd = box("mdhd", i32(0), i32(0), i32(0), i32(RATE), i32(samples), i16(0x55c4), i16(0));
        byte[] hdlr = box("hdlr", i32(0), i32(0), ascii("soun"), new byte[12], ascii("Tone\0"));
        byte[] smhd = box("smhd", i32(0), i16(0), i16(0));
        byte[] dinf = box("dinf", box("dref", i32(0), i32(1), box("url ", i32(1))));
        byte[] sowt = box("sowt", new byte[6], i16(1), new byte[8], i16(1), i16(16), i16(0), i16(0), i32(RATE << 16));
        byte[] stbl = box("stbl",
                box("stsd", i32(0), i32(1), sowt),
                box("stts", i32(0), i32(1), i32(samples), i32(1)),
                box("stsc", i32(0), i32(1), i32(1), i32(samples), i32(1)),
                box("stsz", i32(0), i32(2), i32(samples)),
                box("stco", i32(0), i32(1), i32(dataOffset)));
        return box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", smhd, dinf, stbl))));
    }

    private static byte[] box(String type, byte[]... content) {
        byte[] body = cat(content);
        return cat(i32(8 + body.length), ascii(type), body);
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] i32(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }

    private static byte[] i16(int v) {
        return ByteBuffer.allocate(2).putShort((short) v).array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
