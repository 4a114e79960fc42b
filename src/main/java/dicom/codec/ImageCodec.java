package dicom.codec;

import app.frames.Frame;

import java.io.IOException;

/** Decodes the frames of the transfer syntaxes it supports. */
public interface ImageCodec {
    boolean supports(String transferSyntax);

    Frame decode(DecodeRequest request) throws IOException;
}
