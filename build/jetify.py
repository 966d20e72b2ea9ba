#!/usr/bin/env python3
"""Does for ARouter's annotation processor what Android's jetifier does in a Gradle build: its class
files name the support library's Fragment, which an androidx app doesn't have, so that name becomes
androidx's Fragment. Usage: jetify.py IN.jar OUT.jar"""
import sys, zipfile

OLD, NEW = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'


def utf8_entry(text):
    # a CONSTANT_Utf8 entry of a class file's constant pool: tag 1, two-byte length, the bytes
    return b'\x01' + len(text).to_bytes(2, 'big') + text


with zipfile.ZipFile(sys.argv[1]) as source, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as target:
    for item in source.infolist():
        data = source.read(item.filename)
        if item.filename.endswith('.class'):
            data = data.replace(utf8_entry(OLD), utf8_entry(NEW))
        target.writestr(item, data)
